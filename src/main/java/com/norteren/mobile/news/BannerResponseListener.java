/*
 * Handles a successful banner API response. A status of 0 with a non-empty data array replaces the
 * banner's news list, writes it to the cache file and tells the banner to refresh. Other statuses
 * and empty data are reported through CustomEvent with the raw JSON and leave the current list
 * untouched, and any exception raised while parsing is logged and swallowed.
 */
package com.norteren.mobile.news;

import com.android.volley.Response;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.utils.FileUtils;

import java.util.ArrayList;

import org.json.JSONObject;

final class BannerResponseListener implements Response.Listener
{
  final HomeBanner banner;

  BannerResponseListener(HomeBanner banner)
  {
    this.banner = banner;
  }

  @Override
  public final void onResponse(Object response)
  {
    JSONObject json = (JSONObject)response;
    try
    {
      // optInt yields 0 when "status" is absent, so a response without a status follows the
      // success path and goes on to parse "data".
      int status = json.optInt("status");
      if(status == 0)
      {
        ArrayList list = NewsMeta.fromJsonArray(json.getString("data"));
        if(list == null || list.size() == 0)
          CustomEvent.logError(banner.getContext(), (new StringBuilder("HomeBanner api received invalid data empty, Content:")).append(json.toString()).toString());
        else
        {
          banner.newsList = list;
          if(banner.newsList != null)
            FileUtils.saveObjectToCache(banner.getContext(), "HomeBannerNewsList.obj", banner.newsList);
          banner.onNewsListChanged();
          // onNewsListChanged runs before resetDatas, both after the cache write.
          banner.resetDatas();
        }
      } else
      {
        CustomEvent.logError(banner.getContext(), (new StringBuilder("HomeBanner api received invalid data,Errorcode:")).append(status).append("Content:").append(json.toString()).toString());
      }
    }
    catch(Exception exception)
    {
      JKLog.LOGE(exception);
    }
  }
}

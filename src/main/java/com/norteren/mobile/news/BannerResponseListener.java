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

  BannerResponseListener(HomeBanner banner1)
  {
    banner = banner1;
  }

  @Override
  public final void onResponse(Object obj)
  {
    JSONObject jsonobject = (JSONObject)obj;
    try
    {
      int i = jsonobject.optInt("status");
      // Only status 0 carries data. Any other status is logged with the full response, and the
      // banner keeps its current list.
      if(i == 0)
      {
        ArrayList arraylist = NewsMeta.fromJsonArray(jsonobject.getString("data"));
        // A null or empty list is reported but never replaces the banners already shown.
        if(arraylist == null || arraylist.size() == 0)
          CustomEvent.logError(banner.getContext(), (new StringBuilder("HomeBanner api received invalid data empty, Content:")).append(jsonobject.toString()).toString());
        else
        {
          banner.newsList = arraylist;
          // The cache is written on the calling thread, before the views are refreshed.
          if(banner.newsList != null)
            FileUtils.saveObjectToCache(banner.getContext(), "HomeBannerNewsList.obj", banner.newsList);
          banner.onNewsListChanged();
          banner.resetDatas();
        }
      } else
      {
        CustomEvent.logError(banner.getContext(), (new StringBuilder("HomeBanner api received invalid data,Errorcode:")).append(i).append("Content:").append(jsonobject.toString()).toString());
      }
    }
    catch(Exception exception)
    {
      JKLog.LOGE(exception);
    }
  }
}

/*
 * Loads the cached banner news list on a background thread and hands it to the HomeBanner on the
 * UI thread. doInBackground reads the cache file and uses an empty list when nothing is stored.
 * onPostExecute then either asks the banner to load fresh data, when the list is empty, or appends
 * the entries and refreshes the adapter.
 */
package com.norteren.mobile.news;

import android.os.AsyncTask;

import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.utils.FileUtils;

import java.util.ArrayList;
import java.util.Collections;

final class BannerCacheLoadTask extends AsyncTask
{
    final HomeBanner banner;

    BannerCacheLoadTask(HomeBanner banner)
    {
        this.banner = banner;
    }

    @Override
    protected final Object doInBackground(Object params[])
    {
        ArrayList list = (ArrayList)FileUtils.readObjectFromCache(banner.getContext(), "HomeBannerNewsList.obj");
        if(list == null)
        {
            list = new ArrayList();
            JKLog.LOGD("resotreData null");
        }
        // Sorting happens here, off the UI thread, and PublishTimeComparator puts later publish
        // times first.
        Collections.sort(list, new PublishTimeComparator(this));
        return list;
    }

    @Override
    protected final void onPostExecute(Object result)
    {
        ArrayList list = (ArrayList)result;
        if(list.size() == 0)
            banner.loadDataIfInvalid();
        else
        {
            banner.newsList.addAll(list);
            banner.adapter.notifyDataSetChanged();
        }
    }
}

package com.norteren.mobile.news;

import android.os.AsyncTask;

import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.utils.FileUtils;

import java.util.ArrayList;
import java.util.Collections;

final class BannerCacheLoadTask extends AsyncTask
{
    final HomeBanner banner;

    BannerCacheLoadTask(HomeBanner homebanner)
    {
        banner = homebanner;
    }

    @Override
    protected final Object doInBackground(Object aobj[])
    {
        ArrayList arraylist = (ArrayList)FileUtils.readObjectFromCache(banner.getContext(), "HomeBannerNewsList.obj");
        // A missing cache becomes an empty list rather than null, so the sort and onPostExecute
        // can rely on it.
        if(arraylist == null)
        {
            arraylist = new ArrayList();
            JKLog.LOGD("resotreData null");
        }
        Collections.sort(arraylist, new PublishTimeComparator(this));
        return arraylist;
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        ArrayList arraylist = (ArrayList)obj;
        // With nothing cached, the banner falls back to its load-if-invalid path. Otherwise cached
        // items are appended to the current list.
        if(arraylist.size() == 0)
            banner.loadDataIfInvalid();
        else
        {
            banner.newsList.addAll(arraylist);
            banner.adapter.notifyDataSetChanged();
        }
    }
}

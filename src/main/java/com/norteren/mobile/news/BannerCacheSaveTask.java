/*
 * Writes the given news list to the cache file that BannerCacheLoadTask reads, doing the file
 * write off the UI thread and returning no result.
 */
package com.norteren.mobile.news;

import android.os.AsyncTask;

import com.norteren.mobile.news.utils.FileUtils;

import java.util.ArrayList;

final class BannerCacheSaveTask extends AsyncTask
{

    final HomeBanner banner;
    final ArrayList list;

    BannerCacheSaveTask(HomeBanner banner, ArrayList list)
    {
        this.banner = banner;
        this.list = list;
    }

    @Override
    protected final Object doInBackground(Object params[])
    {
        FileUtils.saveObjectToCache(banner.getContext(), "HomeBannerNewsList.obj", list);
        return null;
    }
}

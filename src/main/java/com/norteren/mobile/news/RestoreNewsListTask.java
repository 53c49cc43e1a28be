/*
 * Restores the home news list that SaveNewsListTask writes. The cached file is read and sorted
 * newest first off the UI thread, then added to the adapter on the UI thread.
 */
package com.norteren.mobile.news;

import android.os.AsyncTask;

import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.utils.FileUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 还原新闻list task 
 *
 */
final class RestoreNewsListTask extends AsyncTask {
    final HomeFragment fragment;

    RestoreNewsListTask(HomeFragment f) {
        fragment = f;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        ArrayList ret = (ArrayList)FileUtils.readObjectFromCache(fragment.getActivity(),
                "HomeNewsMetaList.obj");
        // When the cache read returns null, an empty list is used, so onPostExecute adds nothing.
        if (ret == null) {
            ret = new ArrayList();
            JKLog.LOGD("resotreData null");
        }
        Collections.sort(ret, new RestoredNewsComparator(this));
        return ret;
    }

    @Override
    protected final void onPostExecute(Object result) {
        ArrayList restoreList = (ArrayList)result;
        // Restored items are appended after whatever the adapter already holds rather than
        // replacing it.
        fragment.newsAdapter.getData().addAll(restoreList);
        fragment.newsAdapter.notifyDataSetChanged();
    }

}

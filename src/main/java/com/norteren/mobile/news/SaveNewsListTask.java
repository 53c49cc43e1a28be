/*
 * Writes the given home news list to the cache file HomeNewsMetaList.obj in the background, the
 * file RestoreNewsListTask reads back; nothing runs on completion.
 */
package com.norteren.mobile.news;

import android.os.AsyncTask;

import com.norteren.mobile.news.utils.FileUtils;

import java.util.ArrayList;

/**
 * 保存新闻列表task
 * 
 */
final class SaveNewsListTask extends AsyncTask {
    final HomeFragment fragment;

    final ArrayList newsList;

    SaveNewsListTask(HomeFragment f, ArrayList list) {
        fragment = f;
        newsList = list;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        FileUtils.saveObjectToCache(fragment.getActivity(), "HomeNewsMetaList.obj", newsList);
        return null;
    }
}

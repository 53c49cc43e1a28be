package com.norteren.mobile.news.ui;

import com.norteren.mobile.news.app.INetWorking.Request;
import com.norteren.mobile.news.app.INetWorkingCallback;

import java.util.ArrayList;

/**
 * Hands the first page to onNewsLoaded. An empty list also arrives there on a non-zero status or a
 * parse error.
 */
final class PictureListFirstPageCallback implements INetWorkingCallback {
    final PictureListLoader loader;

    PictureListFirstPageCallback(PictureListLoader pictureListLoader) {
        loader = pictureListLoader;
    }

    @Override
    public final void onReceivedContent(Request request, String s) {
        ArrayList arraylist = loader.parseNewsList(s);
        loader.listView.onNewsLoaded(arraylist);
    }

    @Override
    public final void onError(Request request, int i, String s) {
        // Network failures use the same handling as next-page failures.
        PictureListLoader.showLoadError(loader);
    }
}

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

    PictureListFirstPageCallback(PictureListLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onReceivedContent(Request request, String content) {
        ArrayList list = loader.parseNewsList(content);
        loader.listView.onNewsLoaded(list);
    }

    @Override
    public final void onError(Request request, int code, String message) {
        // Network failures use the same handling as next-page failures.
        PictureListLoader.showLoadError(loader);
    }
}

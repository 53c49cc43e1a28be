package com.norteren.mobile.news.ui;

import com.norteren.mobile.news.app.INetWorking.Request;
import com.norteren.mobile.news.app.INetWorkingCallback;

import java.util.ArrayList;

/**
 * Hands a further page to onMoreNewsLoaded. An empty list also arrives on a non-zero status or a parse
 * error.
 */
final class PictureListNextPageCallback implements INetWorkingCallback {
    final PictureListLoader loader;

    PictureListNextPageCallback(PictureListLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onReceivedContent(Request request, String content) {
        ArrayList list = loader.parseNewsList(content);
        loader.listView.onMoreNewsLoaded(list);
    }

    @Override
    public final void onError(Request request, int code, String message) {
        // Network failures use the same handling as first-page failures.
        PictureListLoader.showLoadError(loader);
    }
}

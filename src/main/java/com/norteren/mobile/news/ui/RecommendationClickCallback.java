/*
 * Receives the result of the click request sent when a recommended app is downloaded. Both the
 * content and any error are ignored, so the request's outcome never changes the UI.
 */
package com.norteren.mobile.news.ui;

import com.norteren.mobile.news.app.INetWorking.Request;
import com.norteren.mobile.news.app.INetWorkingCallback;

final class RecommendationClickCallback implements INetWorkingCallback {

    final RecommendationDownloadClickListener listener;

    RecommendationClickCallback(RecommendationDownloadClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onReceivedContent(Request request, String content) {
    }

    @Override
    public final void onError(Request request, int code, String message) {
    }
}

/*
 * Retries a failed article load when the body is tapped. The tap handler is removed first so more
 * taps start no extra loads, and another failure installs a new one.
 */
package com.norteren.mobile.news.fragments;

import android.view.View;

final class ForeignNewsRetryClickListener implements View.OnClickListener {
    final ForeignNewsDetailErrorListener errorListener;

    ForeignNewsRetryClickListener(ForeignNewsDetailErrorListener fragmentErrorListener) {
        errorListener = fragmentErrorListener;
    }

    @Override
    public final void onClick(View view) {
        errorListener.fragment.bodyView.setOnClickListener(null);
        errorListener.fragment.loadDetail();
    }
}

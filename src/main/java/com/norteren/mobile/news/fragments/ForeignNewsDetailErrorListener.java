package com.norteren.mobile.news.fragments;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.norteren.mobile.news.app.JKLog;

final class ForeignNewsDetailErrorListener implements Response.ErrorListener {
    final ForeignNewsDetailFragment fragment;

    ForeignNewsDetailErrorListener(ForeignNewsDetailFragment detailFragment) {
        fragment = detailFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The error is logged and the body becomes a retry target; showErrorToast is not called
        // here.
        JKLog.LOGE(error);
        // a click on the body retries the load
        fragment.bodyView.setOnClickListener(new ForeignNewsRetryClickListener(this));
    }
}

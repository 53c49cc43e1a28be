/*
 * Handles a failed hot-comments request by only logging the Volley error, so the comment area and
 * count keep whatever they showed before.
 */
package com.norteren.mobile.news.fragments;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.norteren.mobile.news.app.JKLog;

final class ForeignNewsCommentsErrorListener implements Response.ErrorListener {
    final ForeignNewsDetailFragment fragment;

    ForeignNewsCommentsErrorListener(ForeignNewsDetailFragment detailFragment) {
        fragment = detailFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        JKLog.LOGE(error);        
    }
}

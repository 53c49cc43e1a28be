/*
 * Handles a failed hot Weibo request. It logs the error, or a fixed message when the error is
 * null, and always ends the pull-to-refresh state so the list stops showing a refresh.
 */
package com.norteren.mobile.news.fragments;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.norteren.mobile.news.app.JKLog;

final class HotWeiboErrorListener implements Response.ErrorListener {
    final HotWeiboListFragment fragment;

    HotWeiboErrorListener(HotWeiboListFragment hotWeiboFragment) {
        fragment = hotWeiboFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        if (error == null) {
            JKLog.LOGE("Malformed JSON response content");
        } else {
            JKLog.LOGE(error);
        }
        fragment.refreshView.onRefreshComplete();        
    }
}

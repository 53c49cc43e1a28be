/*
 * Logs failures of hot weibo requests. A null error comes from HotWeiboResponseListener, which
 * passes null after it has already logged a parse failure.
 */
package com.norteren.mobile.news.activities;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.norteren.mobile.news.app.JKLog;

final class HotWeiboErrorListener implements ErrorListener {

    final HotWeiboDetailActivity activity;

    HotWeiboErrorListener(HotWeiboDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (error == null) {
            JKLog.LOGE("Malformed response content");
        } else {
            JKLog.LOGE(error);
        }
    }
}

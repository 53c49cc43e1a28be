/*
 * Volley error callback for a ForeignNewsPagerAdapter page request: it logs the error and clears
 * the adapter's refreshing and loading flags, so the next loadMore call is not rejected as already
 * in progress.
 */
package com.norteren.mobile.news.activities;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.norteren.mobile.news.app.JKLog;

final class ForeignNewsErrorListener implements ErrorListener {

    final ForeignNewsPagerAdapter adapter;

    ForeignNewsErrorListener(ForeignNewsPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        JKLog.LOGE(error);
        this.adapter.refreshing = false;
        this.adapter.loading = false;
    }
}

/*
 * Volley error callback for the weather request that only logs the error; the weather view keeps
 * whatever it showed before.
 */
package com.norteren.mobile.news.ui;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.norteren.mobile.news.app.JKLog;

final class WeatherErrorListener implements ErrorListener {
    final WeatherView weatherView;

    WeatherErrorListener(WeatherView weatherView) {
        this.weatherView = weatherView;
    }

    public final void onErrorResponse(VolleyError error) {
        JKLog.LOGE(error);
    }
}

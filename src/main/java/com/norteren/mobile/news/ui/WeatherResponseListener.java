/*
 * Applies the weather server's JSON reply to a WeatherView, showing and saving the temperature and
 * weather text. Status 0 carries a data object with the values. Status 1 clears the shown and
 * saved values and logs the reply. Any other status changes nothing.
 */
package com.norteren.mobile.news.ui;

import com.android.volley.Response.Listener;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.entities.Weather;

import org.json.JSONException;
import org.json.JSONObject;

final class WeatherResponseListener implements Listener {
    final WeatherView weatherView;

    WeatherResponseListener(WeatherView weatherView) {
        this.weatherView = weatherView;
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        try {
            int status = json.getInt("status");
            if (status == 0) {
                Weather weather = Weather.fromJson(json.getJSONObject("data"));
                weatherView.setWeather(weather.tem, weather.wea);
                WeatherView.saveWeather(weatherView, weather.tem, weather.wea);
            } else if (status == 1) {
                // Empty strings overwrite both the shown and the saved values, so old weather is
                // not shown again.
                weatherView.setWeather("", "");
                WeatherView.saveWeather(weatherView, "", "");
                CustomEvent.logError(weatherView.getContext(), (new StringBuilder()).append("Weather error, content:").append(json.toString()).toString());
            }
        } catch (JSONException e) {
            // A malformed reply or a missing field leaves the view and the saved values untouched;
            // the error is logged both as an event and locally.
            CustomEvent.logError(weatherView.getContext(),
                    (new StringBuilder()).append("Weather error").append(e.getMessage())
                            .append("content:").append(json.toString()).toString());
            JKLog.LOGE(e);
        }
    }
}

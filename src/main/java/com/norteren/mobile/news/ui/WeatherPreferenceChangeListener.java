/*
 * Watches shared preferences for a change of the current weather city and ignores every other key.
 */
package com.norteren.mobile.news.ui;

import android.content.SharedPreferences;

import com.norteren.mobile.news.utils.CityHelper;
import com.norteren.mobile.news.utils.NewsSettings;

final class WeatherPreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    final WeatherView weatherView;

    WeatherPreferenceChangeListener(WeatherView weatherView) {
        this.weatherView = weatherView;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (key.equals("com.norteren.mobile.news.currentWeatherCityId")) {
            // The city label is set to the alias of the region for the saved region code, and then
            // the weather view is refreshed.
            String regionCode = NewsSettings.getCurrentRegionCode(weatherView.getContext());
            weatherView.cityView.setText(CityHelper.getCityRegionByRegionCode(regionCode).getAlilas());
            weatherView.refresh();
        }
    }
}

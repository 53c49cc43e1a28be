package com.norteren.mobile.news.ui;

import android.content.SharedPreferences;

import com.norteren.mobile.news.utils.CityHelper;
import com.norteren.mobile.news.utils.NewsSettings;

final class WeatherPreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    final WeatherView weatherView;

    WeatherPreferenceChangeListener(WeatherView weatherview) {
        weatherView = weatherview;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedpreferences, String s) {
        // Only the city id key reacts; changes to other preferences are ignored.
        if (s.equals("com.norteren.mobile.news.currentWeatherCityId")) {
            String regionCode = NewsSettings.getCurrentRegionCode(weatherView.getContext());
            // The city label is updated before refresh starts.
            weatherView.cityView.setText(CityHelper.getCityRegionByRegionCode(regionCode).getAlilas());
            weatherView.refresh();
        }
    }
}

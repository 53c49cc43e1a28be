/*
 * Watches shared preferences and reacts only to the current weather city key, returning at once
 * for other keys. For that key it reads the current region code and shows that region's alias in
 * the weather view's city label. It then refreshes the view.
 */
package com.norteren.mobile.news.ui;

import android.content.SharedPreferences;

import com.norteren.mobile.news.utils.CityHelper;
import com.norteren.mobile.news.utils.NewsSettings;

final class WeatherCityChangeListener implements
		SharedPreferences.OnSharedPreferenceChangeListener {
	final WeatherView weatherView;

	WeatherCityChangeListener(WeatherView weatherView) {
		this.weatherView = weatherView;
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences preferences,
			String key) {

		if (!key.equals("com.norteren.mobile.news.currentWeatherCityId"))
			return;
		String regionCode = NewsSettings.getCurrentRegionCode(this.weatherView.getContext());

		this.weatherView.cityView.setText(CityHelper.getCityRegionByRegionCode(regionCode).getAlilas());
		this.weatherView.refresh();
	}
}

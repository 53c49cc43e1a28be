package com.norteren.mobile.news.ui;

/**
 * Callbacks from the city picker to its host.
 */
public interface CityPickerView$CityPickListener {
	// 城市选定后调用
	abstract void onCityPicked(String cityName);

	// 取消城市选定后调用
	abstract void onCancel();
}

/*
 * Click handler that holds one CitySettingView and passes everything to it. The clicked view
 * itself is not read.
 */
package com.norteren.mobile.news.ui;

import android.view.View;

final class CitySettingClickListener implements View.OnClickListener {
	
	final CitySettingView citySettingView;

	CitySettingClickListener(CitySettingView citySettingView) {
		this.citySettingView = citySettingView;
	}

	/**
	 * Any click toggles the settings view's picker.
	 */
	@Override
	public final void onClick(View view) {
		citySettingView.togglePicker();
	}
}

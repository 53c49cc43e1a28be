package com.norteren.mobile.news.ui;

import android.view.View;

final class CitySettingClickListener implements View.OnClickListener {
	
	final CitySettingView citySettingView;

	CitySettingClickListener(CitySettingView citySettingView) {
		this.citySettingView = citySettingView;
	}

	/**
	 * Any click is handed to access$2400 with the settings view.
	 */
	@Override
	public final void onClick(View paramView) {
		CitySettingView.access$2400(citySettingView);
	}
}

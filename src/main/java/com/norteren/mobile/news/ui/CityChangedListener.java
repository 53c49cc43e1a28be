package com.norteren.mobile.news.ui;

import com.norteren.mobile.news.entities.Region;
import com.norteren.mobile.news.utils.Settings;

/**
 * Stores the city chosen on the wheels and shows its name in the title; the list loads it when the
 * wheels close.
 */
final class CityChangedListener implements CitySettingWheels.OnCityChangedListener {
	final LocalNewsView view;

	CityChangedListener(LocalNewsView view) {
		this.view = view;
	}

	@Override
	public final void onCityChanged(Region region) {
		Settings.setCurrentRegionCode(view.getContext(), region.getCode());
		view.titleView.setTitleText(region.getAlilas());
	}
}

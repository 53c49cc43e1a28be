package com.norteren.mobile.news.ui;

import com.norteren.mobile.news.entities.Region;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

final class CitySettingCityScrollListener implements OnWheelScrollListener {
	final CitySettingWheels citySettingWheels;

	CitySettingCityScrollListener(CitySettingWheels citySettingWheels) {
		this.citySettingWheels = citySettingWheels;
	}

	@Override
	public final void onScrollingStarted(WheelView wheel) {
	}

	@Override
	public final void onScrollingFinished(WheelView wheel) {
		// This acts only when scrolling ends. The optional listener is told first, then
		// saveRegion runs with the same city.
		int index = wheel.getCurrentItem();
		Region city = (Region) citySettingWheels.cityAdapter.getData(index);
		if (citySettingWheels.listener != null)
			citySettingWheels.listener.onCityChanged(city);
		citySettingWheels.saveRegion(city);
	}
}

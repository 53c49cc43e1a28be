package com.norteren.mobile.news.ui;

import com.norteren.mobile.news.entities.Region;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

final class CitySettingProvinceScrollListener implements OnWheelScrollListener {
	final CitySettingWheels citySettingWheels;

	CitySettingProvinceScrollListener(CitySettingWheels citySettingWheels) {
		this.citySettingWheels = citySettingWheels;
	}

	@Override
	public final void onScrollingStarted(WheelView wheel) {
	}

	@Override
	public final void onScrollingFinished(WheelView wheel) {
		int index = wheel.getCurrentItem();
		Region province = (Region) citySettingWheels.provinceAdapter.getData(index);

		// populateCityWheel runs before the city wheel is read, so the reported city matches the state
		// it leaves for the new province.
		this.citySettingWheels.populateCityWheel(null, province);
		Region city = (Region) citySettingWheels.cityAdapter
				.getData(citySettingWheels.cityWheel.getCurrentItem());

		// The listener is optional; saveRegion runs for the city whether or not one is set.
		if (citySettingWheels.listener != null)
			citySettingWheels.listener.onCityChanged(city);
		citySettingWheels.saveRegion(city);
	}
}

package com.norteren.mobile.news.ui;

import com.norteren.mobile.news.entities.Region;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

final class CityPickerProvinceScrollListener implements OnWheelScrollListener {
	final CityPickerView cityPickerView;

	CityPickerProvinceScrollListener(CityPickerView cityPickerView) {
		this.cityPickerView = cityPickerView;
	}

	@Override
	public final void onScrollingStarted(WheelView wheel) {
	}

	@Override
	public final void onScrollingFinished(WheelView wheel) {
		int index = wheel.getCurrentItem();
		Region province = (Region) cityPickerView.provinceAdapter.getData(index);
		// populateCityWheel runs before the city wheel is read, so the city saved below reflects the
		// state it leaves for the new province.
		cityPickerView.populateCityWheel(null, province);
		Region city = (Region) cityPickerView.cityAdapter
				.getData(cityPickerView.cityWheel.getCurrentItem());
		cityPickerView.saveAndRefresh(city);
	}
}

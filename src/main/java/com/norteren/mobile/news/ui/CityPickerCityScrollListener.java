/*
 * When the city wheel stops scrolling, reads the Region at its current item from the picker's city
 * adapter and passes it to saveAndRefresh. The start of a scroll is ignored.
 */
package com.norteren.mobile.news.ui;

import com.norteren.mobile.news.entities.Region;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

final class CityPickerCityScrollListener implements OnWheelScrollListener {
	final CityPickerView cityPickerView;

	CityPickerCityScrollListener(CityPickerView cityPickerView) {
		this.cityPickerView = cityPickerView;
	}

	@Override
	public final void onScrollingStarted(WheelView wheel) {
	}

	@Override
	public final void onScrollingFinished(WheelView wheel) {
		int index = wheel.getCurrentItem();
		Region city = (Region) cityPickerView.cityAdapter.getData(index);
		cityPickerView.saveAndRefresh(city);
	}
}

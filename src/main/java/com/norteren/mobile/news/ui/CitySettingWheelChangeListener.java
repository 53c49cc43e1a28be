/*
 * onChanged ignores every value change, so a new wheel position has no effect through this
 * listener. The scroll listeners save when scrolling ends.
 */
package com.norteren.mobile.news.ui;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

final class CitySettingWheelChangeListener implements OnWheelChangedListener {
	final CitySettingWheels citySettingWheels;

	CitySettingWheelChangeListener(CitySettingWheels citySettingWheels) {
		this.citySettingWheels = citySettingWheels;
	}

	@Override
	public final void onChanged(WheelView wheel, int oldValue, int newValue) {
	}
}

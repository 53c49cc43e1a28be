/*
 * A tap on a province wheel row animates that same wheel to the tapped index. The city wheel is
 * left untouched here.
 */
package com.norteren.mobile.news.ui;

import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;

final class CityPickerProvinceClickListener implements OnWheelClickedListener {
	final CityPickerView cityPickerView;

	CityPickerProvinceClickListener(CityPickerView cityPickerView) {
		this.cityPickerView = cityPickerView;
	}

	@Override
	public final void onItemClicked(WheelView wheelView, int index) {
		wheelView.setCurrentItem(index, true);
	}
}

/*
 * Any click, whatever the view, asks the picker view to request a location.
 */
package com.norteren.mobile.news.ui;

import android.view.View;

final class CityPickerClickListener implements View.OnClickListener {
	final CityPickerView cityPickerView;

	CityPickerClickListener(CityPickerView cityPickerView) {
		this.cityPickerView = cityPickerView;
	}

	@Override
	public final void onClick(View view) {
		cityPickerView.requestLocation();
	}
}

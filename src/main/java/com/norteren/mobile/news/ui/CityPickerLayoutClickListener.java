/*
 * Any click only calls requestLayout on the picker view, asking Android to measure and lay it out
 * again.
 */
package com.norteren.mobile.news.ui;

import android.view.View;

final class CityPickerLayoutClickListener implements View.OnClickListener {
	final CityPickerView cityPickerView;

	CityPickerLayoutClickListener(CityPickerView cityPickerView) {
		this.cityPickerView = cityPickerView;
	}

	@Override
	public final void onClick(View view) {
		cityPickerView.requestLayout();
	}
}

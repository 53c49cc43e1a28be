/*
 * Any click forwards to the picker view's confirm, with no checks of its own.
 */
package com.norteren.mobile.news.ui;

import android.view.View;

final class CityPickerConfirmListener implements View.OnClickListener {
	final CityPickerView cityPickerView;

	CityPickerConfirmListener(CityPickerView cityPickerView) {
		this.cityPickerView = cityPickerView;
	}

	@Override
	public final void onClick(View view) {
		cityPickerView.confirm();
	}
}

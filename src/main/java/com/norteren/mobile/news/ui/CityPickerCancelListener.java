/*
 * On click, cancels the picker view first, then calls its pick listener's onCancel, skipping that
 * call when no listener is set.
 */
package com.norteren.mobile.news.ui;

import android.view.View;

final class CityPickerCancelListener implements View.OnClickListener {

	final CityPickerView cityPickerView;

	CityPickerCancelListener(CityPickerView cityPickerView) {
		this.cityPickerView = cityPickerView;
	}

	@Override
	public final void onClick(View view) {
		cityPickerView.cancel();
		if (cityPickerView.pickListener != null)
			cityPickerView.pickListener.onCancel();
	}
}

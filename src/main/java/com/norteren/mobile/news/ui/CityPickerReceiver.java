/*
 * Any received broadcast, whatever its intent, makes the picker view reapply its theme through
 * applyTheme.
 */
package com.norteren.mobile.news.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class CityPickerReceiver extends BroadcastReceiver {

	final CityPickerView cityPickerView;

	CityPickerReceiver(CityPickerView cityPickerView) {
		this.cityPickerView = cityPickerView;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		cityPickerView.applyTheme();
	}
}

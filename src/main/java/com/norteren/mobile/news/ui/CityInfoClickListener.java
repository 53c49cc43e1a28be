/*
 * Click handler bound to one CityInfo. A click passes that city's province and city to the picker
 * view's pickCity, whichever view was clicked.
 */
package com.norteren.mobile.news.ui;

import android.view.View;

import com.norteren.mobile.news.location.CityInfo;

final class CityInfoClickListener implements View.OnClickListener {

	final CityPickerView cityPickerView;
	final CityInfo cityInfo;

	CityInfoClickListener(CityPickerView cityPickerView, CityInfo cityInfo) {
		this.cityPickerView = cityPickerView;
		this.cityInfo = cityInfo;
	}

	@Override
	public final void onClick(View view) {
		cityPickerView.pickCity(cityInfo.province, cityInfo.city);
	}
}

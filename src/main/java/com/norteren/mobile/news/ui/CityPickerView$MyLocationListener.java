package com.norteren.mobile.news.ui;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * Hands every location fix to a new CityLocatingTask for the picker.
 */
public class CityPickerView$MyLocationListener implements BDLocationListener {

	final CityPickerView pickerView;

	public CityPickerView$MyLocationListener(CityPickerView pickerView) {
		this.pickerView = pickerView;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		// A null fix is ignored here. POI results below are passed on without that check.
		if (location != null) {
			CityLocatingTask locatingTask = new CityLocatingTask(this.pickerView);
			locatingTask.execute(location);
		}
	}

	@Override
	public void onReceivePoi(BDLocation poiLocation) {
		CityLocatingTask locatingTask = new CityLocatingTask(this.pickerView);
		locatingTask.execute(poiLocation);
	}
}

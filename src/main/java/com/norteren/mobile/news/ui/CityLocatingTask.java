/*
 * Holds the picker view so that both callbacks, which run on the UI thread, can report to it. The
 * task expects one BDLocation as its first parameter.
 */
package com.norteren.mobile.news.ui;

import android.os.AsyncTask;

import com.baidu.location.BDLocation;
import com.norteren.mobile.news.location.CityInfo;
import com.norteren.mobile.news.location.Locator;

/**
 * Resolves a BDLocation to a CityInfo off the UI thread. It reports LOCATING before, then
 * SUCCESSED or FAILED, through updateLocationState.
 */
final class CityLocatingTask extends AsyncTask {

	final CityPickerView cityPickerView;

	CityLocatingTask(CityPickerView cityPickerView) {
		this.cityPickerView = cityPickerView;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		// params[0] must be a BDLocation or the cast fails. Any further parameters are ignored.
		return Locator.INSTANCE.getCityInfo(this.cityPickerView.getContext(), (BDLocation) params[0]);
	}

	@Override
	protected final void onPostExecute(Object result) {
		CityInfo cityInfo = (CityInfo) result;
		super.onPostExecute(cityInfo);
		CityLocatingState state = CityLocatingState.SUCCESSED;
		// A null result from Locator is the only failure signal. Any non-null CityInfo counts as
		// success and is passed along.
		if (cityInfo == null)
			state = CityLocatingState.FAILED;
		this.cityPickerView.updateLocationState(state, cityInfo);
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		this.cityPickerView.updateLocationState(CityLocatingState.LOCATING, null);
	}
}

/*
 * Passes picker events to the dialog. A picked city name goes to the dialog's own pickListener
 * before the dialog is dismissed, and a cancel only dismisses.
 */
package com.norteren.mobile.news.ui;

final class CityPickerDialogListener implements CityPickerView.CityPickListener {
	final CityPickerDialogFragment cityPickerDialog;

	CityPickerDialogListener(CityPickerDialogFragment cityPickerDialog) {
		this.cityPickerDialog = cityPickerDialog;
	}

	@Override
	public final void onCityPicked(String cityName) {
		cityPickerDialog.pickListener.onCityPicked(cityName);
		cityPickerDialog.dismiss();
	}

	@Override
	public final void onCancel() {
		cityPickerDialog.dismiss();
	}
}

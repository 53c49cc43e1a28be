package com.norteren.mobile.news.ui;

import android.view.View;

/**
 * Opens the city wheels; when they are open, closes them and reloads the list.
 */
final class ChangeCityClickListener implements View.OnClickListener {
	final LocalNewsView view;

	ChangeCityClickListener(LocalNewsView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		if (!view.handleBackKey()) {
			view.citySettingWheels.setVisibility(View.VISIBLE);
		}
	}
}

package com.norteren.mobile.ui.views;

import android.app.Activity;
import android.view.View;

/**
 * Sends the button press through onBackPressed, so it behaves like the system Back key. The
 * button's context must be an Activity.
 */
final class BackClickListener implements View.OnClickListener {

	final BackButton button;

	BackClickListener(BackButton button) {
		this.button = button;
	}

	@Override
	public final void onClick(View v) {
		((Activity) button.getContext()).onBackPressed();
	}
}

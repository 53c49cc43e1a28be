/*
 * Forwards a click to AboutActivity.onBackPressed, so a back button in the layout behaves like the
 * system back key.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

	final AboutActivity activity;

	BackClickListener(AboutActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onBackPressed();
	}
}

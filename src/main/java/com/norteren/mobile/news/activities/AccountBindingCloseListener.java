/*
 * Click listener that closes the account binding screen by finishing the activity it was built
 * with, whichever view was clicked.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

final class AccountBindingCloseListener implements View.OnClickListener {
	final AccountBindingActivity activity;

	AccountBindingCloseListener(final AccountBindingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		activity.finish();
	}

}

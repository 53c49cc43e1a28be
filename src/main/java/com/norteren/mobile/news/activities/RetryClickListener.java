package com.norteren.mobile.news.activities;

import android.view.View;

/**
 * Set on the block layout, which takes the taps only while the keyboard is up: a tap closes the
 * keyboard the same way RefreshRunnable does.
 */
final class RetryClickListener implements View.OnClickListener {

	final CommentListActivity activity;

	RetryClickListener(CommentListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		CommentListActivity.hideKeyboard(this.activity);
	}

}

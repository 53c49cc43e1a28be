/*
 * Keeps the CommentsActivity it was built with and calls finish on it at each click.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

/**
 * The back button closes the feedback screen.
 */
final class CommentsBackClickListener implements View.OnClickListener {

	final CommentsActivity activity;

	CommentsBackClickListener(CommentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}

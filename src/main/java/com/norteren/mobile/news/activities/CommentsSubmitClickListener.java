/*
 * Keeps the CommentsActivity it was built with and calls its startFeedbackTask at every click,
 * including repeated taps.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

/**
 * The submit button uploads the feedback.
 */
final class CommentsSubmitClickListener implements View.OnClickListener {

	final CommentsActivity activity;

	CommentsSubmitClickListener(CommentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.startFeedbackTask();
	}
}

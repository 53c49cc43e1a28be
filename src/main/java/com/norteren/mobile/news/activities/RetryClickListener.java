/*
 * Retry button handler: each click reloads the comment list through
 * CommentListActivity.refreshComments, the same call RefreshRunnable makes.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {

	final CommentListActivity activity;

	RetryClickListener(CommentListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		CommentListActivity.refreshComments(this.activity);
	}

}

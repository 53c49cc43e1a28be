/*
 * Lets a comment reload be posted or scheduled as a Runnable. run calls
 * CommentListActivity.refreshComments, as RetryClickListener does on a click.
 */
package com.norteren.mobile.news.activities;

final class RefreshRunnable implements Runnable {

	final CommentListActivity activity;

	RefreshRunnable(CommentListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void run() {
		CommentListActivity.refreshComments(this.activity);
	}

}

package com.norteren.mobile.news.activities;

/**
 * Posted after a comment is added: closes the soft keyboard.
 */
final class InputResetRunnable implements Runnable {

	final CommentListActivity activity;

	InputResetRunnable(CommentListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void run() {
		CommentListActivity.hideKeyboard(this.activity);
	}

}

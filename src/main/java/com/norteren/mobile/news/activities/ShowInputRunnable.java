/*
 * Opens the soft keyboard on the activity's commentInput field when run. As a Runnable, the call
 * can be posted to run later instead of immediately.
 */
package com.norteren.mobile.news.activities;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

final class ShowInputRunnable implements Runnable {

	final CommentListActivity activity;

	ShowInputRunnable(CommentListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void run() {
		final InputMethodManager imm = (InputMethodManager) this.activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Flag 0 requests the keyboard without SHOW_IMPLICIT or SHOW_FORCED.
		imm.showSoftInput(this.activity.commentInput, 0);
	}
}

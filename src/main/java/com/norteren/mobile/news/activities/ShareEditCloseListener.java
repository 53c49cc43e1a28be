/*
 * Click listener that closes the share editing screen by finishing its activity, whichever view
 * was clicked.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

final class ShareEditCloseListener implements View.OnClickListener {
	final ShareEditActivity activity;

	ShareEditCloseListener(final ShareEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		activity.finish();
	}

}

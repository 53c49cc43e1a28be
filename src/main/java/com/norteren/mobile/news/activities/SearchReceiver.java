/*
 * Broadcast receiver that reapplies the search screen's theme on any intent it gets, ignoring the
 * intent's contents.
 */
package com.norteren.mobile.news.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class SearchReceiver extends BroadcastReceiver {
	final SearchActivity activity;

	SearchReceiver(final SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(final Context context, final Intent intent) {
		activity.applyTheme();
	}
}

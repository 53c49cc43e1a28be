/*
 * Broadcast receiver that rebuilds the search result screen's views whenever it gets any intent,
 * without reading the intent's contents.
 */
package com.norteren.mobile.news.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class SearchResultReceiver extends BroadcastReceiver {
	final SearchResultActivity activity;

	SearchResultReceiver(final SearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(final Context context, final Intent intent) {
		activity.initViews();
	}
}

/*
 * On any broadcast it receives, it reapplies the NewsActivity's background color; the intent is
 * not read.
 */
package com.norteren.mobile.news.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class NewsRefreshReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.applyBackgroundColor();
	}

	NewsRefreshReceiver(NewsActivity activity) {
		super();
		this.activity = activity;
	}

	final NewsActivity activity;
}

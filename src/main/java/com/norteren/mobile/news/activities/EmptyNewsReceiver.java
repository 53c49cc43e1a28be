/*
 * A broadcast receiver that holds a NewsActivity, but whose onReceive uses neither the context,
 * the intent nor the activity.
 */
package com.norteren.mobile.news.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class EmptyNewsReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
	}

	EmptyNewsReceiver(NewsActivity activity) {
		super();
		this.activity = activity;
	}

	final NewsActivity activity;
}

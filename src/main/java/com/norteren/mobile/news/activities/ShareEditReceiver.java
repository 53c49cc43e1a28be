/*
 * Broadcast receiver that reapplies the share editing screen's theme whenever it receives any
 * intent, ignoring the intent's contents.
 */
package com.norteren.mobile.news.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ShareEditReceiver extends BroadcastReceiver {
	final ShareEditActivity activity;

	ShareEditReceiver(final ShareEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(final Context context, final Intent intent) {
		activity.applyTheme();
	}
}

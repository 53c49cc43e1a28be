/*
 * Re-applies the owning HotCommentsView's theme on every broadcast it receives; the intent's
 * action and extras are never read.
 */
package com.norteren.mobile.news.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class HotCommentsReceiver extends BroadcastReceiver {
	public final void onReceive(Context context, Intent intent) {
		owner.applyTheme();
	}
	
	HotCommentsReceiver(HotCommentsView parent) {
		super();
		owner = parent;
	}

	final HotCommentsView owner;
}

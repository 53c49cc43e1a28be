/*
 * Restarts loading of the owner's items on any broadcast: a task still held in initTask is
 * cancelled, with interrupt, before a new one is stored there and run.
 */
package com.norteren.mobile.news.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class MyJikeReloadReceiver extends BroadcastReceiver {
	public final void onReceive(Context context, Intent intent) {
		if (owner.initTask != null && !owner.initTask.isCancelled()) {
			owner.initTask.cancel(true);
		}
		owner.initTask = new MyJikeLoadActionsTask(owner);
		owner.initTask.execute();
	}
	
	MyJikeReloadReceiver(MyJikeView parent) {
		super();
		owner = parent;
	}
	
	private final MyJikeView owner;
}

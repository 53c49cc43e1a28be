package com.norteren.mobile.news.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Any broadcast reloads the pages of the view that registered it.
 */
final class MyJikeRefreshReceiver extends BroadcastReceiver {
	public final void onReceive(Context context, Intent intent) {
		owner.reloadData();
	}
	
	MyJikeRefreshReceiver(MyJikeView parent) {
		super();
		owner = parent;
	}
	
	private final MyJikeView owner;
}

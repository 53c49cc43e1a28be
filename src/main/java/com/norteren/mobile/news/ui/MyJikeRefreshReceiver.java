package com.norteren.mobile.news.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Any broadcast calls the static MyJikeView.reloadData, whichever view registered it.
 */
final class MyJikeRefreshReceiver extends BroadcastReceiver {
	public final void onReceive(Context context, Intent intent) {
		MyJikeView.reloadData();
	}
	
	MyJikeRefreshReceiver(MyJikeView parent) {
		super();
		owner = parent;
	}
	
	private final MyJikeView owner;
}

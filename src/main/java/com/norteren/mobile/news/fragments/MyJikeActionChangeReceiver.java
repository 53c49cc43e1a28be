/*
 * Reloads a MyJikeSingleActionFragment when a My Jike data-change broadcast carries the fragment's
 * action type. A broadcast without the extra reads as type 0.
 */
package com.norteren.mobile.news.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reloads the page when a data-change broadcast names its action type.
 */
final class MyJikeActionChangeReceiver extends BroadcastReceiver {

	final MyJikeSingleActionFragment fragment;

	MyJikeActionChangeReceiver(MyJikeSingleActionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		int type = intent.getIntExtra("com.norteren.mobile.Broadcast.MyJikeDataChangedActionType", 0);
		if (type == fragment.actionType) {
			fragment.load();
		}
	}
}

/*
 * Broadcast receiver that makes its comment item view reapply its theme on every broadcast it
 * receives, whatever the intent holds.
 */
package com.norteren.mobile.news.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class CommentItemReceiver extends BroadcastReceiver {
	
	final CommentItemView itemView;
	
	CommentItemReceiver(final CommentItemView itemView) {
		this.itemView = itemView;
	}
	
	public final void onReceive(Context context, Intent intent) {
		itemView.updateTheme();
	}
}

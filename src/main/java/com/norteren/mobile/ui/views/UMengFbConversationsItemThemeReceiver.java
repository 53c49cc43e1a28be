/*
 * Broadcast receiver that reapplies its conversations row's theme on any received intent; the row
 * registers it only while attached to a window.
 */
package com.norteren.mobile.ui.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class UMengFbConversationsItemThemeReceiver extends BroadcastReceiver {

	final UMengFbConversationsItemView itemView;
	
	UMengFbConversationsItemThemeReceiver(UMengFbConversationsItemView itemView) {
		this.itemView = itemView;
	}
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		itemView.applyTheme();
	}
}

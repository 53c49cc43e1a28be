/*
 * Broadcast receiver that reapplies its conversations view's theme on any received intent; the
 * view registers it only while attached to a window.
 */
package com.norteren.mobile.ui.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class UMengFbConversationsThemeReceiver extends BroadcastReceiver {

	final UMengFbConversationsView conversationsView;
	
	UMengFbConversationsThemeReceiver(UMengFbConversationsView conversationsView) {
		this.conversationsView = conversationsView;
	}
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		conversationsView.applyTheme();
	}
}

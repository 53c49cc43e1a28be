/*
 * Broadcast receiver that reapplies its conversation view's theme on any received intent; the view
 * registers it only while attached to a window.
 */
package com.norteren.mobile.ui.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class UMengFbConversationThemeReceiver extends BroadcastReceiver {

	final UMengFbConversationView conversationView;
	
	UMengFbConversationThemeReceiver(UMengFbConversationView conversationView) {
		this.conversationView = conversationView;
	}
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		conversationView.applyTheme();
	}
}

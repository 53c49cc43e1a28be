/*
 * Broadcast receiver that reapplies its bubble view's theme on any received intent, ignoring the
 * intent's action and extras.
 */
package com.norteren.mobile.ui.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class UMengFbConversationItemBubbleThemeReceiver extends BroadcastReceiver {

	final UMengFbConversationItemBubbleView bubbleView;
	
	UMengFbConversationItemBubbleThemeReceiver(UMengFbConversationItemBubbleView bubbleView) {
		this.bubbleView = bubbleView;
	}
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		bubbleView.applyTheme();
	}
}

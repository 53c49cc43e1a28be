/*
 * Redraws a HotWeiboDetailListItemView when the network state changes to 1 by passing the view's
 * own current status back into setWeiboStatus; any other state is ignored.
 */
package com.norteren.mobile.news.ui;

import com.norteren.mobile.news.broadcast.NetworkChangeBroadcastReceiver;
import com.norteren.mobile.news.broadcast.NetworkChangeBroadcastReceiver.OnNetworkChangeListener;

final class HotWeiboDetailNetworkListener implements
		OnNetworkChangeListener {
	public final void onNetworkChanged(
			NetworkChangeBroadcastReceiver receiver, int newNetworkState) {
		if (newNetworkState == 1) {
			owner.setWeiboStatus(owner.status);
		}
	}
	
	HotWeiboDetailNetworkListener(HotWeiboDetailListItemView parent) {
		owner = parent;
	}
	
	final HotWeiboDetailListItemView owner;
}

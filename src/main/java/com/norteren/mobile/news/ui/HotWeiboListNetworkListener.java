/*
 * Turns image auto-download on for both image views of a HotWeiboListItemView when the network
 * state becomes 1 and off for any other state, so both follow the latest change.
 */
package com.norteren.mobile.news.ui;

import com.norteren.mobile.news.broadcast.NetworkChangeBroadcastReceiver;
import com.norteren.mobile.news.broadcast.NetworkChangeBroadcastReceiver.OnNetworkChangeListener;

final class HotWeiboListNetworkListener implements
		OnNetworkChangeListener {
	public final void onNetworkChanged(
			NetworkChangeBroadcastReceiver receiver, int newNetworkState) {
		final boolean isWifi = (newNetworkState == 1);
		owner.imageView.setImageAutoDownload(isWifi);
		owner.originImageView.setImageAutoDownload(isWifi);
	}
	
	HotWeiboListNetworkListener(HotWeiboListItemView parent) {
		owner = parent;
	}
	
	final HotWeiboListItemView owner;
}

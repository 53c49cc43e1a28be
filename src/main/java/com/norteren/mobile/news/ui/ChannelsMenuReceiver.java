/*
 * On any broadcast, whatever its intent, calls the menu view's refrech and then tells its adapter
 * the data changed, so the rows are rebuilt after the refresh.
 */
package com.norteren.mobile.news.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ChannelsMenuReceiver extends BroadcastReceiver {
	final ChannelsMenuView channelsMenuView;

	ChannelsMenuReceiver(ChannelsMenuView channelsMenuView) {
		this.channelsMenuView = channelsMenuView;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		this.channelsMenuView.refrech();
		this.channelsMenuView.adapter.notifyDataSetChanged();
	}
}

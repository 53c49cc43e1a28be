/*
 * Opens the channel list screen for a tapped row of the channels menu. The row position indexes
 * the menu's channels array directly, so adapter rows must line up one-to-one with it.
 */
package com.norteren.mobile.news.ui;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.norteren.mobile.news.activities.ChannelListActivity;

final class ChannelsMenuItemClickListener implements OnItemClickListener {
	
	final ChannelsMenuView channelsMenu;
	
	ChannelsMenuItemClickListener(final ChannelsMenuView channelsMenu) {
		this.channelsMenu = channelsMenu;
	}
	
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		final String channelName = channelsMenu.channels[position].getName();
		// The menu's context must be an Activity, or this cast throws.
		ChannelListActivity.startActivity((Activity)channelsMenu.getContext(), channelName);
	}
}

/*
 * Logs analytics events for the channel list. Pulling up and pulling down each record a fixed
 * event name, and an item click records a detail page view under the current channel's name.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.ui.CommonNewsListView;
import com.norteren.mobile.news.ui.CommonNewsListView.EventListener;

final class ChannelListEventListener implements EventListener
{
	ChannelListEventListener(ChannelListActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onPullUp(CommonNewsListView adapterView)
	{
		CustomEvent.logEV(activity, "channel_pull_more");
	}

	@Override
	public void onPullDown(CommonNewsListView adapterView)
	{
		CustomEvent.logEV(activity, "channel_pull_refresh");
	}

	@Override
	public void onItemClick(CommonNewsListView adapterView, int position)
	{
		// The clicked position is not used; only the channel name is logged.
		CustomEvent.logDetailPV(activity, activity.channel.getName());
	}
	
	private final ChannelListActivity activity;
}

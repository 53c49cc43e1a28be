/*
 * Rebuilds the channel list screen's views by calling initViews whenever any intent is received,
 * whatever its action or extras.
 */
package com.norteren.mobile.news.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ChannelListReceiver extends BroadcastReceiver
{
	ChannelListReceiver(ChannelListActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent)
	{
		activity.initViews();
	}
	
	private final ChannelListActivity activity;
}

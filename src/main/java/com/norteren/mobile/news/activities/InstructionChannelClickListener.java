/*
 * Toggles a channel's subscription when its image in the splash guide grid is tapped. If the edit
 * succeeds, it enables the home button only while at least one channel is subscribed, logs the
 * change and refreshes the grid.
 */
package com.norteren.mobile.news.activities;

import android.content.Context;
import android.view.View;

import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.entities.NewsChannel;

final class InstructionChannelClickListener implements View.OnClickListener
{
	InstructionChannelClickListener(InstructionChannelAdapter adapter, NewsChannel channel)
	{
		this.adapter = adapter;
		this.channel = channel;
	}
	
	@Override
	public void onClick(View v)
	{
		final Context context = v.getContext();
		final boolean status = channel.isChannelSubscribed(context);
        if (channel.edit(context, !status))
        {
        	if (adapter.activity.view != null)
        		adapter.activity.view.setEnabled(NewsChannel.isSomeChannelSubscribed(context));
        	
        	if (status)
        		CustomEvent.logUnSubscribe(adapter.activity, channel.getName(), "instruction_page");
        	else
        		CustomEvent.logSubscribe(adapter.activity, channel.getName(), "instruction_page");
        	// Rebinding every cell makes the tapped image switch between its subscribed and normal
        	// drawables.
        	adapter.notifyDataSetChanged();
        }
	}
	
	private final InstructionChannelAdapter adapter;
	
	private final NewsChannel channel;
}

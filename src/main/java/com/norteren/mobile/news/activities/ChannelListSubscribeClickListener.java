/*
 * Toggles the channel list screen's channel subscription on a button click. Once the change is
 * accepted, it updates the button, sends a SubscribeChanged broadcast, shows a toast and logs the
 * change.
 */
package com.norteren.mobile.news.activities;

import android.content.Intent;
import android.view.View;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.entities.NewsChannel;
import com.norteren.mobile.ui.views.PicToast;

final class ChannelListSubscribeClickListener implements View.OnClickListener
{
	ChannelListSubscribeClickListener(ChannelListActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		final ChannelListActivity me = activity;
		// The current state comes from the subscribe button's selected flag, and the edit asks for
		// its opposite.
		final boolean status = activity.subscribeButton.isSelected();
		// Nothing changes, not even the button, unless channel.edit returns true.
		if (activity.channel.edit(me, !status))
		{
			v.setSelected(!status);
			
			Intent broadcastIntent = new Intent("com.norteren.mobile.Broadcast.SubscribeChanged");
			activity.sendBroadcast(broadcastIntent);
			
			// status holds the old state, so true means the user has just unsubscribed, and the
			// off toast and unsubscribe event follow.
			if (status)
			{
				PicToast pt = PicToast.makeToast(me, R.drawable.skin_right, R.string.channel_selection_off);
				pt.show();
				
				CustomEvent.logUnSubscribe(me, activity.channel.getName(), "channel_page");
			}
			else
			{
				PicToast pt = PicToast.makeToast(me, R.drawable.skin_right, R.string.channel_selection_on);
				pt.show();
				
				CustomEvent.logSubscribe(me, activity.channel.getName(), "channel_page");
			}
			
			NewsChannel.setModifyFlag();
		}
	}
	
	private final ChannelListActivity activity;
}

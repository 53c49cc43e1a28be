/*
 * Feeds the channel grid on the last splash guide page with one image per channel from
 * NewsChannel.getAllChannels. Each image shows the subscribed or normal instruction drawable and
 * carries a click listener that toggles that channel's subscription.
 */
package com.norteren.mobile.news.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.norteren.mobile.news.entities.NewsChannel;

final class InstructionChannelAdapter extends BaseAdapter
{
	public InstructionChannelAdapter(SplashActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public int getCount()
	{
		return channels.length;
	}

	@Override
	public Object getItem(int position)
	{
		return channels[position];
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// A recycled convertView is reused as it is; only a freshly created ImageView needs its
		// wrap-content layout params.
		ImageView iv = (ImageView) convertView;
		if (iv == null)
		{
			iv = new ImageView(parent.getContext());
			iv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
		}
		
		NewsChannel channel = (NewsChannel) getItem(position);
		if (channel.isChannelSubscribed(parent.getContext()))
			iv.setImageResource(channel.getInstructionDrawableResIdSubscribed());
		else
			iv.setImageResource(channel.getInstructionDrawableResIdNormal());
		
		// A new listener is attached on every bind, so a recycled view always toggles the channel
		// now at this position.
		iv.setOnClickListener(new InstructionChannelClickListener(this, channel));
		
		return iv;
	}
	
	final SplashActivity activity; 
	
	private NewsChannel[] channels = NewsChannel.getAllChannels();
}

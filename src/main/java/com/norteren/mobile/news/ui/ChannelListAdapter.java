/*
 * Binds channel names to rows. The row icon is taken from view.channelIcons by position, so the
 * item order must match that array. A button's selected state means subscribed, and its tag
 * carries the channel name so that this one listener serves every row.
 */
package com.norteren.mobile.news.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.app.AbstractAdapter;
import com.norteren.mobile.news.utils.ChannelUtils;

/**
 * One row per channel name, with its icon and a subscribe toggle.
 */
final class ChannelListAdapter extends AbstractAdapter implements View.OnClickListener {
	final SubScribeView view;

	ChannelListAdapter(SubScribeView view) {
		this.view = view;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated without a parent.
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ls_subscribe_channel_item, null);
		}
		String channel = (String) getItem(position);
		TextView title = (TextView) convertView.findViewById(R.id.channel_item_text);
		title.setText(channel);
		title.setCompoundDrawablesWithIntrinsicBounds(view.channelIcons[position], 0, 0, 0);
		View button = convertView.findViewById(R.id.channel_subscribe_button);
		// The subscription state is read again on each bind, so recycled rows show the current
		// state.
		button.setSelected(ChannelUtils.isChannelSubscribed(view.activity, channel));
		button.setTag(channel);
		button.setOnClickListener(this);
		return convertView;
	}

	/**
	 * Toggles the tapped row's channel; ChannelUtils refuses to drop the last one.
	 */
	@Override
	public void onClick(View v) {
		// A selected (subscribed) button asks to unsubscribe, and the reverse; when edit refuses,
		// nothing is refreshed.
		if (ChannelUtils.edit(view.activity, (String) v.getTag(), !v.isSelected())) {
			notifyDataSetChanged();
			// The list is redrawn and the owning view is told about the change before the modify
			// flag is set.
			SubScribeView.notifySubscribeChanged(view);
			ChannelUtils.setModifyFlag();
		}
	}
}

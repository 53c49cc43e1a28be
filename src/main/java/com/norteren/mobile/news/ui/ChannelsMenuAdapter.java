/*
 * Fills the channel menu with one centred TextView per entry of the owning ChannelsMenuView's
 * channels array. Each call reads that array afresh. Each row shows the channel's short name, with
 * an icon set as the top compound drawable, so the icon sits above the text. Subscribed channels
 * get their subscribed icon and a fixed blue colour. Other channels get the normal icon and a
 * colour state list.
 */
package com.norteren.mobile.news.ui;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.entities.NewsChannel;
import com.norteren.mobile.news.manager.ThemeManager;

final class ChannelsMenuAdapter extends BaseAdapter {

	final ChannelsMenuView channelsMenuView;

	public ChannelsMenuAdapter(ChannelsMenuView channelsMenuView) {
		this.channelsMenuView = channelsMenuView;
	}

	@Override
	public final int getCount() {
		return this.channelsMenuView.channels.length;
	}

	@Override
	public final Object getItem(int position) {
		return this.channelsMenuView.channels[position];
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		TextView textView = (TextView) convertView;
		if (textView == null) {
			textView = new TextView(parent.getContext());
			textView.setTextColor(ThemeManager.INSTANCE
					.getColorInCurrentMode(R.color.theme_channel_notseleted));
			// The text is 12 dp, centred.
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
			textView.setGravity(Gravity.CENTER);
		}
		int dimen = parent.getContext().getResources()
				.getDimensionPixelSize(R.dimen.plain_padding_normal);
		// Only the first row gets top padding, and every row gets twice the dimension below. If
		// the dimension were 8 px, row 0 pads 8 top and 16 bottom, and later rows pad 0 and 16.
		textView.setPadding(0, position == 0 ? dimen : 0, 0, 2 * dimen);
		NewsChannel channel = (NewsChannel) getItem(position);
		textView.setText(channel.getShortName());
		// Icon and colour are set in both branches because a recycled view may still carry the
		// other state.
		if (channel.isChannelSubscribed(parent.getContext())) {
			textView.setCompoundDrawablesWithIntrinsicBounds(0,
					channel.getDrawableResIdSubscribed(), 0, 0);
			textView.setTextColor(channelsMenuView.getResources().getColor(
					R.color.theme_blue1));
		} else {
			textView.setCompoundDrawablesWithIntrinsicBounds(0,
					channel.getDrawableResIdNormal(), 0, 0);
			textView.setTextColor(channelsMenuView.getResources().getColorStateList(
					R.color.channel_text));
		}

		return textView;
	}
}

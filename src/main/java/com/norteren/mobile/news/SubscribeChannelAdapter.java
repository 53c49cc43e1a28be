/*
 * Shows news channels as fixed-height rows with an icon, a name and a subscribe toggle, recycling
 * rows through a view holder. The rows themselves are disabled, so only the toggle reacts to
 * touch. Its listener is rebuilt on every bind with the channel's state at that moment. Channels
 * are read through the inherited getItem.
 */
package com.norteren.mobile.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.norteren.mobile.news.app.AbstractAdapter;
import com.norteren.mobile.news.entities.NewsChannel;
import com.norteren.mobile.news.manager.ThemeManager;

final class SubscribeChannelAdapter extends AbstractAdapter {
    final SubscribeFragment fragment;

    @Override
    public boolean isEnabled(int position) {
        // Returning false for every position disables row clicks and selection, leaving the
        // subscribe button as the only touch target.
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        SubscribeChannelViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.ls_subscribe_channel_item, null, false);
            // The holder caches the two child views, so recycled rows skip findViewById.
            holder = new SubscribeChannelViewHolder(this);
            holder.title = (TextView) convertView.findViewById(R.id.channel_item_text);
            holder.subscribeButton = (TextView) convertView.findViewById(R.id.channel_subscribe_button);
            convertView.setTag(holder);
            //Click listener will be changed, so it will be set later.

            //Channel view is a fixed size item.
            int channelHeight = context.getResources().getDimensionPixelOffset(
                    R.dimen.channel_height);
            // Params are set here because the row was inflated without a parent, so the height
            // given in its layout file would not be applied.
            convertView.setLayoutParams(
                    new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT,
                            channelHeight));
        }
        else {
            holder = (SubscribeChannelViewHolder) convertView.getTag();
        }

        NewsChannel channel = (NewsChannel) getItem(position);
        int iconRes = channel.getDrawableResIdSubscribed();
        holder.title.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        holder.title.setText(channel.getName());
        holder.title.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.dk_subscribe_item_text));
        // The subscribed state is read fresh on each bind and captured in the new listener, so a
        // click toggles from the state shown on screen.
        boolean subscribed = channel.isChannelSubscribed(context);
        holder.subscribeButton.setBackgroundResource(
                R.drawable.subscribe_button);
        holder.subscribeButton.setSelected(subscribed);
        // A new listener replaces the old one on every bind because a recycled row may now show a
        // different channel.
        holder.subscribeButton.setOnClickListener(new SubscribeChannelClickListener(this, channel, context, subscribed));

        return convertView;
    }

    SubscribeChannelAdapter(SubscribeFragment fragment) {
        this.fragment = fragment;
    }
}

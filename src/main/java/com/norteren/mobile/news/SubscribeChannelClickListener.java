/*
 * Toggles one channel's subscription when its button is tapped, starting from the state captured
 * when the row was bound. On a successful edit it logs the change, shows a toast, redraws the
 * list, notifies the fragment and sets the channels' modify flag. A failed edit does nothing.
 */
package com.norteren.mobile.news;

import android.content.Context;
import android.view.View;

import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.entities.NewsChannel;
import com.norteren.mobile.ui.views.PicToast;

final class SubscribeChannelClickListener implements View.OnClickListener {
    final SubscribeChannelAdapter adapter;
    final NewsChannel channel;
    final Context context;
    final boolean subscribed;

    SubscribeChannelClickListener(SubscribeChannelAdapter adapter, NewsChannel channel,
                                  Context context, boolean subscribed) {
        this.adapter = adapter;
        this.channel = channel;
        this.context = context;
        this.subscribed = subscribed;
    }

    @Override
    public void onClick(View v) {
        // Passes the opposite of the captured state, so a subscribed channel is unsubscribed and
        // an unsubscribed one is subscribed; if edit returns false, every follow-up step is
        // skipped.
        if (channel.edit(context, !subscribed)) {
            // The branch keys on the old state, so true here means the channel has just been
            // unsubscribed.
            if (subscribed) {
                CustomEvent.logUnSubscribe(adapter.fragment.getActivity(), channel.getName(), "subscribe_page");
                PicToast.makeToast(adapter.fragment.getActivity(),
                        R.drawable.toast_prompt_cross, R.string.toasted_unsubscribe_channel)
                        .show();
            } else {
                CustomEvent.logSubscribe(adapter.fragment.getActivity(), channel.getName(), "subscribe_page");
                PicToast.makeToast(adapter.fragment.getActivity(),
                        R.drawable.toast_prompt_cross, R.string.toasted_subscribe_channel)
                        .show();
            }
            // Redraws the rows, tells other components the subscriptions changed, then flags the
            // channels as modified.
            adapter.notifyDataSetChanged();
            adapter.fragment.notifySubscribeChanged();
            NewsChannel.setModifyFlag();
        }
    }
}

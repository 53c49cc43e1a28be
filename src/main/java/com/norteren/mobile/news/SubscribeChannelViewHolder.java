/*
 * Holds the title and subscribe button of one recycled channel row; the adapter stores it as the
 * row's tag.
 */
package com.norteren.mobile.news;

import android.widget.TextView;

final class SubscribeChannelViewHolder {
    final SubscribeChannelAdapter adapter;

    SubscribeChannelViewHolder(SubscribeChannelAdapter adapter) {
        this.adapter = adapter;
    }

    TextView title;
    TextView subscribeButton;
}

/*
 * Click handler that starts HotNewsActivity from the context of its owning ChannelsMenuView,
 * whichever view was clicked; the intent carries no action or extras.
 */
package com.norteren.mobile.news.ui;

import android.content.Intent;
import android.view.View;

import com.norteren.mobile.news.activities.HotNewsActivity;

final class ChannelsMenuClickListener implements View.OnClickListener {
	public final void onClick(View v) {
		final Intent intent = new Intent();
		intent.setClass(owner.getContext(), HotNewsActivity.class);
		owner.getContext().startActivity(intent);
	}
	
	ChannelsMenuClickListener(ChannelsMenuView parent) {
		owner = parent;
	}

	final ChannelsMenuView owner;
}

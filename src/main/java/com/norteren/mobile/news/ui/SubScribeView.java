/*
 * Lists every channel so the user can change subscriptions, using the pressed channel icons, and
 * can announce a change to the rest of the app through a broadcast. The title and list are wired
 * in onFinishInflate, while the activity, icon ids and a page-view log are set up in the
 * constructors.
 */
package com.norteren.mobile.news.ui;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.app.BaseSlidingActivity;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.utils.ChannelUtils;
import com.norteren.mobile.ui.views.TitleView;

import java.util.ArrayList;

public class SubScribeView extends LinearLayout {

	private ListView channelListView = null;
	private ChannelListAdapter channelAdapter = null;
	private ArrayList allChannels = null;

	BaseSlidingActivity activity = null;
	TitleView titleView = null;

	int[] channelIcons = null;

	/**
	 * Sends the SubscribeChanged action through the host activity so receivers elsewhere can react
	 * to new subscriptions.
	 */
	static void notifySubscribeChanged(SubScribeView view) {
		Intent intent = new Intent("com.norteren.mobile.Broadcast.SubscribeChanged");
		view.activity.sendBroadcast(intent);
	}

	public SubScribeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		bindActivity();
	}

	public SubScribeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		bindActivity();
	}

	public SubScribeView(Context context) {
		super(context);
		bindActivity();
	}

	private void bindActivity() {
		// Runs from every constructor, so the page view is logged when the view is created, and
		// the context must be a BaseSlidingActivity.
		activity = (BaseSlidingActivity) getContext();
		channelIcons = ChannelUtils.CHANNEL_DRAWABLE_IDS_PRESSED;
		CustomEvent.logPV(activity, "subscribe_view");
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		channelListView = (ListView) findViewById(R.id.channel_subscribe_list);
		titleView = (TitleView) findViewById(R.id.title_view);
		titleView.setOnTitleEventListener(new SubscribeTitleEventListener(this));
		titleView.setTitle(R.string.subscribe_title);
		channelAdapter = new ChannelListAdapter(this);
		channelListView.setAdapter(channelAdapter);
		// The adapter gets the full channel list from ChannelUtils, not only the subscribed
		// channels.
		allChannels = ChannelUtils.getAllChannels();
		channelAdapter.setData(allChannels);

	}

}

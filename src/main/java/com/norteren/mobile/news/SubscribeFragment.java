/*
 * Lists every channel from NewsChannel.getAllChannels in a themed list view, with a back listener
 * on the title bar. The channel array is read once when the fragment is constructed, then copied
 * into a list for the adapter in onCreateView. notifySubscribeChanged sends the SubscribeChanged
 * broadcast for other components. Theme changes arrive through a receiver held only between
 * onResume and onPause.
 */
package com.norteren.mobile.news;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.norteren.mobile.news.app.BaseFragment;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.entities.NewsChannel;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.ui.views.TitleView;

import java.util.ArrayList;
import java.util.List;

public class SubscribeFragment extends BaseFragment {

	private LinearLayout rootLayout = null;
	private ListView channelList = null;
	private SubscribeChannelAdapter channelAdapter = null;
	/**
	 * Read at construction, so channels added later are not shown until a new fragment is created.
	 */
	private NewsChannel[] channels = NewsChannel.getAllChannels();
	TitleView titleView = null;
	private BroadcastReceiver themeReceiver = new SubscribeReceiver(this);

	// Tells other components that the subscribed channels changed
	void notifySubscribeChanged() {
		Intent intent = new Intent("com.norteren.mobile.Broadcast.SubscribeChanged");
		this.getActivity().sendBroadcast(intent);
	}

	@Override
	public void onPause() {
		// Must mirror the registration in onResume, since unregistering a receiver that is not
		// registered fails.
		this.getActivity().unregisterReceiver(themeReceiver);
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		this.getActivity().registerReceiver(themeReceiver,
				new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));
		applyTheme();
		// Logged on every resume, so returning to this page counts as a new view.
		CustomEvent.logPV(this.getActivity(), "subscribe_view");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		rootLayout = (LinearLayout) inflater.inflate(
				R.layout.channel_activity_layout, null);
		channelList = (ListView) rootLayout.findViewById(R.id.channel_list);
		titleView = (TitleView) rootLayout.findViewById(R.id.title);
		titleView.setOnTitleEventListener(new SubscribeBackListener(this));
		titleView.setTitle(R.string.subscribe);
		channelAdapter = new SubscribeChannelAdapter(this);
		channelList.setAdapter(channelAdapter);
		// The adapter receives a fresh list copied from the array, one entry per channel in array
		// order.
		List<NewsChannel> data = new ArrayList<NewsChannel>();
		for (NewsChannel newsChannel : channels) {
			data.add(newsChannel);
		}
		channelAdapter.setData(data);
		return rootLayout;
	}

	final void applyTheme() {
		channelList.setBackgroundResource(ThemeManager.INSTANCE
				.getResIdInCurrentMode(R.drawable.pull_refresh_list_bg));
		channelList.setDivider(ThemeManager.INSTANCE
				.getDrawableInCurrentMode(R.drawable.list_divider_line));
		channelList.setDividerHeight(1);
	}
}

/*
 * Shows the news list for one channel, named by the CHANNEL_KEY extra. onCreate resolves the
 * channel and sets the title and a subscribe toggle. It then configures the pull-to-refresh list
 * with page size, URL composer, parser and adapter before starting the first load. onResume and
 * onPause pair the theme receiver registration and the page-view timing.
 */
package com.norteren.mobile.news.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.entities.NewsChannel;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.ui.views.TitleView;

public class ChannelListActivity extends CommonNewsListActivity
{
	/**
	 * Intent extra key for the channel name; startActivity writes it and onCreate reads it, so
	 * both rely on this one constant.
	 */
	public static final String CHANNEL_KEY = "com.norteren.mobile.news.activities.CategoryActivity.ChannelKey";
	private TitleView titleView = null;
	TextView subscribeButton = null;
	private final View logoView = null;
	NewsChannel channel = null;
	private final BroadcastReceiver themeReceiver = new ChannelListReceiver(this);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_news_list_layout);
		String channelName = getIntent().getStringExtra(CHANNEL_KEY);
		this.channel = NewsChannel.getChannelByName(channelName);
		// A missing or unknown name leaves channel null, so the activity finishes and returns
		// before any view setup uses it.
		if (this.channel == null)
		{
			finish();
			return;
		}
		
		CustomEvent.logChannelPV(this, this.channel.getName());

		this.titleView = ((TitleView)findViewById(R.id.view_title));
		this.titleView.setTitleText(this.channel.getName());
		
		subscribeButton = this.titleView.getRightView();
		subscribeButton.setBackgroundResource(R.drawable.channel_subscribe_btn_bg);
		// The button's selected state mirrors whether the channel is currently subscribed.
		subscribeButton.setSelected(this.channel.isChannelSubscribed(this));
		subscribeButton.setOnClickListener(new ChannelListSubscribeClickListener(this));
		
		// Extra channels only refresh by pulling from the top; other channels allow pulling from
		// both ends, with auto change mode on.
		if(channel.isExtraChannel()) {
			this.mListView.setMode(Mode.PULL_DOWN_TO_REFRESH);
		}
		else {
			this.mListView.setMode(Mode.BOTH);
			this.mListView.setAutoChangeMode(true);
		}

		// Page size, composer, parser and adapter are all set before startLoadData, so the first
		// load already uses them.
		this.mListView.setPageCount(20);
		this.mListView.setUrlComposer(new ChannelListUrlComposer(this));
		this.mListView.setDataParser(new ChannelListDataParser());
		this.mListView.setDefaultAdapter();
		this.mListView.startLoadData();
		this.mListView.setEventListener(new ChannelListEventListener(this));
	}

	final void initViews()
	{
		// Each list resource is resolved for the current theme mode; because onResume calls this,
		// the list picks up a theme change made elsewhere.
		this.mListView.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.pull_refresh_background));
		this.mListView.setHeaderBackground(ThemeManager.INSTANCE.getDrawableInCurrentMode(R.drawable.pull_refresh_local));
		this.mListView.getRefreshableView().setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.default_bg));
		this.mListView.getRefreshableView().setSelector(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.default_list_selector));
		this.mListView.getRefreshableView().setDivider(ThemeManager.INSTANCE.getDrawableInCurrentMode(R.drawable.default_list_divider));
		this.mListView.getRefreshableView().setDividerHeight(1);
	}

	public static void startActivity(Activity activity, String channelName)
	{
		Intent intent = new Intent(activity, ChannelListActivity.class);
		intent.putExtra(CHANNEL_KEY, channelName);
		activity.startActivity(intent);
	}

	@Override
	protected void onTop()
	{
		super.onTop();
		CustomEvent.logEV(this, "channel_top");
	}

	@Override
	public void onResume()
	{
		super.onResume();
		IntentFilter filter = new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged");
		registerReceiver(this.themeReceiver, filter);
		initViews();
		// logPVBegin here and logPVEnd in onPause bracket the time the channel page is in front.
		CustomEvent.logPVBegin(this, "channel_page");
	}

	@Override
	public void onPause()
	{
		unregisterReceiver(this.themeReceiver);
		CustomEvent.logPVEnd(this, "channel_page");
		super.onPause();
	}
}

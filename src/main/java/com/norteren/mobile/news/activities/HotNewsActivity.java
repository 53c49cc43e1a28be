/*
 * Shows the hot-news channel as a list that loads pages of 20 items as soon as it opens, with
 * pull-to-refresh turned off, on top of the list machinery set up by CommonNewsListActivity. The
 * list's drawables are re-themed on every resume while a theme-change receiver is registered.
 * Page-view timing is logged between onResume and onPause.
 */
package com.norteren.mobile.news.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.ui.views.TitleView;
import com.norteren.news.R;

public class HotNewsActivity extends CommonNewsListActivity{
	
	public static final String CHANNEL_KEY = "com.norteren.mobile.news.activities.CategoryActivity.ChannelKey";
	private TitleView titleView = null;
	@SuppressWarnings("unused")
	private TextView placeholderText = null;
	@SuppressWarnings("unused")
	private View placeholderView = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before any use of mListView, since the base class binds it inside
		// setContentView.
		this.setContentView(R.layout.common_news_list_layout);
		
		Intent intent = getIntent();
		String channelTitle = getString(R.string.channel_hot);
		CustomEvent.logChannelPV(this, channelTitle);
		this.titleView = (TitleView) this.findViewById(R.id.title);
		this.titleView.setTitleText(channelTitle);
		
		// The URL composer, parser and adapter are all set before startLoadData so the first
		// request can be built and parsed.
		this.mListView.setMode(PullToRefreshBase.Mode.DISABLED);
		this.mListView.setAutoChangeMode(false);
		this.mListView.setPageCount(20);
		this.mListView.setUrlComposer(new HotNewsUrlComposer(this));
		this.mListView.setDataParser(new HotNewsDataParser());
		this.mListView.setDefaultAdapter();
		this.mListView.startLoadData();
		this.mListView.setEventListener(new HotNewsEventListener(this));
	}


	private final BroadcastReceiver themeReceiver = new HotNewsReceiver(this);
	
	/**
	 * Not an override: the base class's initViews is private, so that one runs from setContentView
	 * while this one only applies theme resources where it is called.
	 */
	final void initViews(){
		this.mListView.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.pull_refresh_background));
		this.mListView.setHeaderBackground(ThemeManager.INSTANCE.getDrawableInCurrentMode(R.drawable.pull_refresh_local));
		this.mListView.getRefreshableView().setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.default_bg));
		this.mListView.getRefreshableView().setSelector(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.default_list_selector));
		this.mListView.getRefreshableView().setDivider(ThemeManager.INSTANCE.getDrawableInCurrentMode(R.drawable.default_list_divider));
		// A fixed divider height of 1 pixel in every mode; only the divider drawable changes with
		// the theme.
		this.mListView.getRefreshableView().setDividerHeight(1);
	}
	
	/**
	 * Puts the channel under CHANNEL_KEY and starts the activity without expecting a result.
	 */
	public static void startActivity(Activity from, String channel){
		Intent intent = new Intent(from, HotNewsActivity.class);
		intent.putExtra(CHANNEL_KEY, channel);
		from.startActivity(intent);
	}
	
	@Override
	protected void onTop() {
		super.onTop();
		CustomEvent.logEV(this, "channel_top");
	}
	
	@Override
	public void onResume(){
		super.onResume();
		CustomEvent.logPVBegin(this, "channel_page");
		registerReceiver(themeReceiver, new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));
		initViews();
	}

	@Override
	public void onPause() {
		unregisterReceiver(themeReceiver);
		CustomEvent.logPVEnd(this, "channel_page");
		super.onPause();
	}
}

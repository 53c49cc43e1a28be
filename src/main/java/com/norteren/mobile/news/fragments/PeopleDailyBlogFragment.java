/*
 * Shows People's Daily blog posts in a CommonNewsPinnedListView that does its own loading. As the
 * view's UrlComposer, this fragment supplies each request URL and the index of the next page. The
 * view is set up once in onCreateView, and the theme-change receiver is registered only while
 * resumed. Each resume redraws the theme and lets the view start a load if it holds no data.
 * Paging is keyed on publish time: the oldest time shown is the index of the next pull-up request.
 */
package com.norteren.mobile.news.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PinnedHeaderListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.app.BaseFragment;
import com.norteren.mobile.news.broadcast.NewsReadStatusChangeBroadcastReceiver;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.news.ui.CommonNewsPinnedListView;

import java.util.List;

/**
 * The People's Daily blog of the specialist tab, in day sections. Pulling down reloads the newest
 * posts; pulling up loads the posts older than the oldest one shown.
 */
public class PeopleDailyBlogFragment extends BaseFragment implements CommonNewsPinnedListView.UrlComposer {

	/**
	 * The activity, kept for completing request URLs in composeUrlByIndex.
	 */
	Context context;
	CommonNewsPinnedListView refreshView;

	private BroadcastReceiver refreshReceiver = new PeopleDailyRefreshReceiver(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		context = getActivity();
		View rootView = inflater.inflate(R.layout.people_daily_blog_layout, null);
		refreshView = (CommonNewsPinnedListView) rootView.findViewById(R.id.list_view);
		refreshView.setParentPageName("people_daily_page");
		refreshView.setDefaultOnItemClickListener(this);
		refreshView.setEventListener(new PeopleDailyEventListener(this));
		refreshView.setMode(Mode.BOTH);
		refreshView.setAutoChangeMode(true);
		refreshView.setUrlComposer(this);
		refreshView.setDefaultAdapter();
		// The receiver is given the list's adapter, so setDefaultAdapter must run first.
		refreshView.setNewsReadStatusChangeBroadcastReceiver(
				new NewsReadStatusChangeBroadcastReceiver(refreshView.getAdapter()));
		rootView.findViewById(R.id.refresh_button).setOnClickListener(new PeopleDailyTopClickListener(this));
		CustomEvent.logPV(context, "people_daily_page");
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		getActivity().registerReceiver(refreshReceiver, new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));
		reload();
		refreshView.startLoadIfNoData();
	}

	@Override
	public void onPause() {
		getActivity().unregisterReceiver(refreshReceiver);
		super.onPause();
	}

	/**
	 * Redraws the page in the current theme: the list's drawables, its rows and, through a mode
	 * reset, its pull layouts.
	 */
	final void reload() {
		refreshView.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.universe_bg));
		refreshView.setHeaderBackground(ThemeManager.INSTANCE
				.getDrawableInCurrentMode(R.drawable.pull_refresh_indicator_layer_bg));
		PinnedHeaderListView listView = (PinnedHeaderListView) refreshView.getRefreshableView();
		listView.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.pull_refresh_list_bg));
		listView.setSelector(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.list_item_bg));
		listView.setDivider(ThemeManager.INSTANCE.getDrawableInCurrentMode(R.drawable.list_divider_line));
		listView.setDividerHeight(1);
		// Rows redraw in the new theme through a data-set notification; the data itself is
		// unchanged.
		refreshView.getAdapter().notifyDataSetChanged();
		// Posted to the view's queue, so the mode reset runs after this method returns, on a later
		// pass of the UI thread.
		refreshView.post(new PeopleDailyModeResetRunnable(this));
	}

	final void top() {
		refreshView.top();
	}

	@Override
	public String composeUrlByIndex(long index, int pageCount) {
		// index 0 is a refresh; any other index is the publish time (seconds) to load older posts from
		String url;
		if (index == 0) {
			url = String.format(APIConstants.PEOPLE_DAILY_BLOG_REFRESH, pageCount);
		} else {
			// pageCount comes before the index in this format, the reverse of their order in the
			// method's parameters.
			url = String.format(APIConstants.PEOPLE_DAILY_BLOG, pageCount, index);
		}
		return APIConstants.completeUrl(context, url);
	}

	@Override
	public long getNextIndex(List data) {
		// the publish time of the oldest post loaded, 0 when nothing is loaded
		long oldest = 0;
		// A null or empty list yields 0, which composeUrlByIndex reads as a refresh.
		for (int i = 0; data != null && i < data.size(); i++) {
			long time = ((NewsMeta) data.get(i)).getPublishTime();
			// For publish times 300, 100 and 200, the first sets oldest to 300 and 100 then
			// replaces it, so 100 is returned whatever the order of the list.
			if (oldest == 0 || time < oldest) {
				oldest = time;
			}
		}
		return oldest;
	}
}

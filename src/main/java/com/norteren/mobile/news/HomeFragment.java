package com.norteren.mobile.news;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norteren.mobile.news.activities.NewsActivity;
import com.norteren.mobile.news.adapters.HomeNewsItemAdapter;
import com.norteren.mobile.news.app.BaseFragment;
import com.norteren.mobile.news.broadcast.NewsReadStatusChangeBroadcastReceiver;
import com.norteren.mobile.news.constants.BroadcastConstants;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.entities.NewsChannel;
import com.norteren.mobile.news.loader.OnlineConfigLoader;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.news.ui.WeatherView;
import com.norteren.mobile.news.utils.TimeUtils;
import com.norteren.mobile.ui.views.SlidingRightViewContainer;

import java.util.ArrayList;

/**
 * 首页: the subscribed channels' headlines under the weather header and the banner. The cached list
 * is shown first, then replaced by the server's.
 */
public class HomeFragment extends BaseFragment implements OnlineConfigLoader.OnlineConfigListener {

	PullToRefreshListView listView = null;
	HomeNewsItemAdapter newsAdapter = new HomeNewsItemAdapter();
	View topButton = null;
	SlidingRightViewContainer slidingContainer = null;
	HomeBanner banner = null;
	WeatherView weatherView = null;
	HomeNewsLoader newsLoader = new HomeNewsLoader(this, (byte) 0);
	/**
	 * The count per channel of the last successful request.
	 */
	int index = 0;
	long lastLoadTime = 0;
	private NewsReadStatusChangeBroadcastReceiver readStatusReceiver = null;
	private BroadcastReceiver themeReceiver = new HomeFragmentReceiver(this);
	/**
	 * The cache read that the server's list cancels, so cached rows never follow fresh ones.
	 */
	private RestoreNewsListTask restoreTask = null;
	/**
	 * The last header picture download; a newer config cancels it.
	 */
	private HeaderBackgroundLoader headerLoader = null;

	/**
	 * An empty result keeps the old list, but the pull-to-refresh spinner is still stopped. A new
	 * list is saved for the next start and takes the place of a cache read still running.
	 */
	static void replaceNews(HomeFragment fragment, ArrayList list) {
		fragment.listView.onRefreshComplete();
		fragment.listView.setLastUpdatedLabel(TimeUtils.lastUpDateTimeLabel(fragment.getActivity()));
		fragment.lastLoadTime = System.currentTimeMillis();
		if (list.size() > 0) {
			fragment.restoreTask.cancel(false);
			fragment.newsAdapter.setData(new ArrayList(list));
			new SaveNewsListTask(fragment, list).execute();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		View contentView = inflater.inflate(R.layout.home_fragment_layout, null);
		listView = (PullToRefreshListView) contentView.findViewById(R.id.listView);
		listView.setMode(Mode.BOTH);
		listView.setOnRefreshListener(new HomePullRefreshListener(this));
		listView.setOnItemClickListener(new HomeItemClickListener(this));
		listView.setOnScrollListener(new HomeScrollListener(this, (byte) 0));
		View retryView = contentView.findViewById(R.id.retry_view);
		retryView.setOnClickListener(new HomeRetryClickListener(this));
		listView.setEmptyView(retryView);
		ListView contentList = listView.getRefreshableView();
		contentList.setSelector(R.drawable.transparent);
		contentList.setDividerHeight(0);
		contentList.setCacheColorHint(0);

		// The weather header is not selectable, so tapping it does not fire the item click
		// listener.
		weatherView = (WeatherView) inflater.inflate(R.layout.weather_activity, null);
		contentList.addHeaderView(weatherView, null, false);
		banner = (HomeBanner) inflater.inflate(R.layout.home_banner, null);
		int h = getResources().getDimensionPixelSize(R.dimen.home_banner_height);
		banner.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, h));
		contentList.addHeaderView(banner);

		newsAdapter.setData(new ArrayList());
		listView.setAdapter(newsAdapter);

		topButton = contentView.findViewById(R.id.floating_btn);
		topButton.setOnClickListener(new HomeScrollTopListener(this));

		// The container's corner button opens the tab menu; it hides with topButton while the
		// list scrolls.
		slidingContainer = new SlidingRightViewContainer(getActivity());
		slidingContainer.setContentView(contentView);
		slidingContainer.setMenuView(new View(getActivity()));
		ImageView menuButton = new ImageView(getActivity());
		menuButton.setImageResource(R.drawable.actionbar_btn_more);
		slidingContainer.setButtonView(menuButton);
		menuButton.setOnClickListener(new HomeMenuClickListener(this));

		readStatusReceiver = new NewsReadStatusChangeBroadcastReceiver(newsAdapter);
		getActivity().registerReceiver(readStatusReceiver,
				new IntentFilter(BroadcastConstants.NEWS_READE_STATUS_CHANGED));
		OnlineConfigLoader.instance(getActivity(), true).registerListener(this);

		// Cached items are shown while the server list loads.
		restoreTask = new RestoreNewsListTask(this);
		restoreTask.execute();
		loadNewsDataFromServer();
		CustomEvent.logPV(getActivity(), "home_page");
		return slidingContainer;
	}

	@Override
	public void onDestroyView() {
		getActivity().unregisterReceiver(readStatusReceiver);
		OnlineConfigLoader.instance(getActivity()).unregisterListener(this);
		getNetworking().cancel(this);
		banner.stopTimer();
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();
		getActivity().registerReceiver(themeReceiver,
				new IntentFilter(BroadcastConstants.THEME_CHANGED));
		applyTheme();
		if (banner.newsList.size() > 0) {
			banner.startTimer();
		}
	}

	@Override
	public void onPause() {
		getActivity().unregisterReceiver(themeReceiver);
		banner.stopTimer();
		super.onPause();
	}

	/**
	 * The detail page reports the last position it showed; that row shrinks back into the list.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data != null) {
			int pos = NewsActivity.obtainResultPos(data);
			listView.shrink(pos + listView.getRefreshableView().getHeaderViewsCount());
		}
	}

	/**
	 * Items asked per channel: 100 shared by the subscribed channels, e.g. 20 each for 5.
	 */
	final int getCurrentPage() {
		int subscribedCnt = NewsChannel.getSubscribedCnt(getActivity());
		return Math.round(100.0F / (subscribedCnt == 0 ? 1 : subscribedCnt));
	}

	final void loadNewsDataFromServer() {
		listView.setRefreshing();
		newsLoader.requestNews();
	}

	/**
	 * Stops a running fling, so a pull-down refresh starts from a still list.
	 */
	final void stopScroll() {
		listView.getRefreshableView().smoothScrollBy(0, 0);
	}

	final void applyTheme() {
		listView.getRefreshableView().setBackgroundResource(ThemeManager.INSTANCE
				.getResIdInCurrentMode(R.drawable.pull_refresh_list_bg));
		listView.setHeaderBackground(ThemeManager.INSTANCE
				.getDrawableInCurrentMode(R.drawable.default_refresh_header_bg));
		String bgUrl = OnlineConfigLoader.instance(getActivity()).getConfigValue(headerBackgroundKey());
		if (headerLoader != null) {
			headerLoader.cancel(false);
		}
		if (bgUrl != null) {
			headerLoader = new HeaderBackgroundLoader(listView, bgUrl);
			headerLoader.execute();
		}
		newsAdapter.notifyDataSetChanged();
	}

	private static String headerBackgroundKey() {
		return ThemeManager.INSTANCE.getMode() == ThemeManager.Mode.NIGHT
				? OnlineConfigLoader.KEY_HOME_PULL_REFRESH_BG_NIGHT
				: OnlineConfigLoader.KEY_HOME_PULL_REFRESH_BG;
	}

	@Override
	public void onReceive(OnlineConfigLoader loader, String key, String value) {
		if (key.equals(headerBackgroundKey())) {
			applyTheme();
		}
	}
}

/*
 * Builds the home screen: a pull-to-refresh news list headed by a weather view and a HomeBanner,
 * plus a floating back-to-top button and a slide button. onFinishInflate restores the last saved
 * news list from a cache file, sorts it by date, shows it and starts a refresh through
 * RefreshTrigger; the static helpers replaceNews and appendNews take loaded pages into the list
 * and adapter. It also registers a read-status receiver on the host activity and listens for
 * online config changes to swap the refresh header background. pause, resume and onDestroy forward
 * to the banner, and onDestroy saves the list and undoes both registrations.
 */
package com.norteren.mobile.news.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.ListExpandHelper;
import com.handmark.pulltorefresh.library.ListExpandHelper$ExpandAnimListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase$Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.activities.NewsActivity;
import com.norteren.mobile.news.adapters.HomeNewsItemAdapter;
import com.norteren.mobile.news.app.BaseSlidingActivity;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.broadcast.NewsReadStatusChangeBroadcastReceiver;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.loader.OnlineConfigLoader;
import com.norteren.mobile.news.loader.OnlineConfigLoader$OnlineConfigListener;
import com.norteren.mobile.news.utils.ChannelUtils;
import com.norteren.mobile.news.utils.FileUtils;
import com.norteren.mobile.news.utils.TimeUtils;
import com.norteren.mobile.ui.views.SlidingRightViewContainer;

import java.util.ArrayList;
import java.util.Collections;

public class HomeView extends RelativeLayout implements ListExpandHelper$ExpandAnimListener,
		OnlineConfigLoader$OnlineConfigListener {

	WeatherView weatherView = null;
	HomeBanner banner = null;
	private View floatingButton = null;
	PullToRefreshListView listView = null;

	/**
	 * Replaced in onFinishInflate by the cached list, and written back to the same cache file in
	 * onDestroy.
	 */
	ArrayList newsList = new ArrayList();

	HomeNewsItemAdapter adapter = new HomeNewsItemAdapter();

	int scrollPosition = 0;

	/**
	 * Taken from the context in every constructor, so this view must be created with a
	 * BaseSlidingActivity as its context or the cast fails.
	 */
	BaseSlidingActivity activity = null;

	RefreshTrigger refreshHelper = new RefreshTrigger(this);

	private NewsReadStatusChangeBroadcastReceiver readStatusReceiver = null;

	View slideButton = null;

	/**
	 * An empty result only ends the refresh indicator and leaves the shown list unchanged, so an
	 * empty reload does not blank the screen.
	 */
	static void replaceNews(HomeView view, ArrayList list) {
		view.finishRefresh();
		if (list.size() > 0) {
			view.newsList.clear();
			view.newsList.addAll(list);
			view.adapter.setData(view.newsList);
		}
	}

	static void refreshBannerDate(HomeView view) {
		if (view.banner != null) {
			view.banner.refreshDate();
		}
	}

	static void appendNews(HomeView view, ArrayList list) {
		view.finishRefresh();
		// Each incoming item is checked against the items present before this call; a match is
		// removed from the passed list in place, with i stepped back so the next item is not
		// skipped. For example, existing ids 5 and 7 with loaded ids 7 and 8 append only 8.
		if (view.newsList != null && view.newsList.size() != 0) {
			int size = view.newsList.size();
			// drop loaded items whose id is already in the list
			for (int i = 0; i < list.size(); i++) {
				long id = ((NewsMeta) list.get(i)).getId();
				boolean exists = false;
				for (int j = 0; j < size; j++) {
					if (id == ((NewsMeta) view.newsList.get(j)).getId()) {
						exists = true;
						break;
					}
				}
				if (exists) {
					list.remove(i);
					i--;
				}
			}
		}
		view.newsList.addAll(list);
		view.adapter.setData(view.newsList);
	}

	/**
	 * Splits 100 evenly over the subscribed channels, treating zero channels as one: 0 or 1
	 * channel gives 100, 3 gives round(33.33) = 33, 6 gives round(16.67) = 17.
	 */
	static int percentPerChannel(HomeView view) {
		int subscribedCnt = ChannelUtils.getSubscribedCnt(view.getContext());
		return Math.round(100.0F / (subscribedCnt == 0 ? subscribedCnt + 1 : subscribedCnt));
	}

	public HomeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		bindActivity();
	}

	public HomeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		bindActivity();
	}

	public HomeView(Context context) {
		super(context);
		bindActivity();
	}

	private void bindActivity() {
		this.activity = (BaseSlidingActivity) getContext();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		slideButton = findViewById(R.id.root);
		slideButton.setOnClickListener(new HomeFooterClickListener(this));
		floatingButton = findViewById(R.id.floating_btn);
		listView = (PullToRefreshListView) findViewById(R.id.listView);
		listView.registExpandAnimListener(this);
		listView.setMode(PullToRefreshBase$Mode.BOTH);
		listView.setOnRefreshListener(new HomeRefreshListener(this));
		listView.setOnItemClickListener(new HomeItemClickListener(this));
		ListView contentList = (ListView) listView.getRefreshableView();
		
		contentList.setSelector(R.drawable.transparent);
		contentList.setDividerHeight(0);
		contentList.setCacheColorHint(0);
		contentList.setVerticalFadingEdgeEnabled(false);
		contentList.setHorizontalFadingEdgeEnabled(false);
	     
		listView.setOnScrollListener(new HomeScrollListener(this));
		floatingButton.setOnClickListener(new HomeBackToTopListener(this));

		
		LayoutInflater inflater = LayoutInflater.from(getContext());
		
		weatherView = (WeatherView) inflate(getContext(),
				R.layout.weather_activity, null);
		
		((ListView) listView.getRefreshableView()).addHeaderView(weatherView,
				null, false);
		weatherView.setClickable(false);
		// Weather is added first and the banner second, so the banner is the second header; it
		// gets full width and the home_banner_height dimension because it is inflated without a
		// parent.
		banner = (HomeBanner) inflater.inflate(R.layout.home_banner, null);
		int h = getContext().getResources().getDimensionPixelSize(
				R.dimen.home_banner_height);
		banner.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, h));
		
		((ListView) listView.getRefreshableView()).addHeaderView(banner);
		// A missing cache yields null, replaced by an empty list so sorting and the adapter always
		// get a list.
		newsList = (ArrayList) FileUtils.readObjectFromCache(getContext(),
				"HomeNewsMetaList.obj");

		if (newsList == null) {
			newsList = new ArrayList();
			JKLog.LOGD("resotreData null");
		}
		Collections.sort(newsList, new NewsMetaDateComparator(this));
		// Overrides the BOTH mode set above, so only pull-down refresh stays active.
		listView.setMode(PullToRefreshBase$Mode.PULL_DOWN_TO_REFRESH);
		listView.setAdapter(adapter);
		adapter.setData(newsList);
		// Shows the refreshing header and starts a load right away, while the cached items are
		// already on screen.
		listView.setRefreshing();
		refreshHelper.startRefresh();
		readStatusReceiver = new NewsReadStatusChangeBroadcastReceiver(adapter);
	    IntentFilter statusFilter = new IntentFilter ("com.norteren.mobile.Broadcast.NewsStatusChanged");
	    activity.registerReceiver(readStatusReceiver,statusFilter);
	    
	    OnlineConfigLoader mConfig = OnlineConfigLoader.instance(this.getContext(),true);
	    mConfig.registerListener(this);
	    String bgUrl = mConfig.getConfigValue("home_pull_refresh_background");
	    listView.setHeaderBackground(getResources().getDrawable(R.drawable.default_refresh_header_bg));
	    if(bgUrl != null && bgUrl.length() > 0){
	    	new HeaderBackgroundTask(listView, bgUrl).execute();
	    }
	}

	/**
	 * Stops the pull-to-refresh indicator and stamps the last-updated label; both loaded-data
	 * helpers call it first, whatever the result size.
	 */
	final void finishRefresh() {
		
			listView.onRefreshComplete();

			listView.setLastUpdatedLabel(TimeUtils
					.lastUpDateTimeLabel(getContext()));

	}

	
	/**
	 * Persists the list for the next start, unregisters the receiver registered in
	 * onFinishInflate, and detaches the config listeners of this view and its banner.
	 */
	public void onDestroy() {
		if (newsList != null) {
			FileUtils.saveObjectToCache(getContext(),
					"HomeNewsMetaList.obj", newsList);
		}
		activity.unregisterReceiver(readStatusReceiver);
		weatherView.onDestroy();
		OnlineConfigLoader.instance(getContext()).unregisterListener(this);
		if(banner != null){
			banner.onDestroy();
		}
	}

	public void setPushData(NewsMeta meta){
		if(banner != null){
			banner.setPushData(meta);
		}
	}
	
	public void pause(){
		if(banner != null){
			banner.pause();
		}
	}
	
	public void resume(){
		if(banner != null){
			banner.resume();
		}	
		// A changed channel subscription triggers a full reload when the screen comes back.
		if (ChannelUtils.getModifyFlag()) {
			listView.setRefreshing();
			refreshHelper.startRefresh();
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 100:
			if (data != null) {
				int pos = NewsActivity.obtainResultPos(data);
				// The result position counts only news items, so the list's header count is added
				// to reach the matching row.
				listView.shrink(pos
						+ ((ListView) listView.getRefreshableView())
								.getHeaderViewsCount());
			}
			break;
		}
	}

	@Override
	public void onExpandStart(ListExpandHelper helper) {
		
	}

	@Override
	public void onExpandEnd(ListExpandHelper helper) {
		
	}

	@Override
	public void onShrinkStart(ListExpandHelper helper) {

		// Runs only while the slide button is visible; the same rising animation plays on it and
		// on the parent container's button, which requires the parent to be a
		// SlidingRightViewContainer.
		if (slideButton.getVisibility() == View.VISIBLE) {
			Animation anim = AnimationUtils.loadAnimation(activity,
					R.anim.slide_header_rising);
			((SlidingRightViewContainer) getParent()).getButtonView()
					.startAnimation(anim);
			slideButton.startAnimation(anim);
		}
	}

	@Override
	public void onShrinkEnd(ListExpandHelper helper) {
	}

	@Override
	public void onReceive(OnlineConfigLoader loader, String key, String value) {
		// An empty or missing value restores the default header drawable; otherwise the image is
		// loaded from the given URL in the background.
		if(key.equals("home_pull_refresh_background")){
			if(value == null || value.length() == 0){
				listView.setHeaderBackground(getResources().getDrawable(R.drawable.default_refresh_header_bg));
			}else{
			   new HeaderBackgroundTask(listView, value).execute();
			}
		}
		
	}

}

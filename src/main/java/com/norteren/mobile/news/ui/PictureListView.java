/*
 * Hosts two pull-to-refresh views over picture news, a plain list and a two-column cascade, and
 * shows one at a time according to cascadeMode. After inflation it restores the mode from shared
 * preferences and both news lists from cache files, binds them to their adapters and asks
 * PictureListLoader for the first page. The loader reports back through onNewsLoaded or
 * onMoreNewsLoaded, which fill the list for the current mode and end the refresh. cascadeMode, the
 * two lists and the adapters are kept here, and the helper listener and loader classes are each
 * given this view. The mode and both lists are written back when the view leaves its window.
 */
package com.norteren.mobile.news.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.CascadeView;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshCascadeView2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.app.AbstractAdapter;
import com.norteren.mobile.news.app.BaseSlidingActivity;
import com.norteren.mobile.news.broadcast.NetworkChangeBroadcastReceiver;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.entities.PictureNews;
import com.norteren.mobile.news.utils.FileUtils;
import com.norteren.mobile.news.utils.TimeUtils;
import com.norteren.mobile.ui.views.TitleView;

import java.util.ArrayList;

public class PictureListView extends RelativeLayout {

	/**
	 * Only one of listView and cascadeView is visible at a time; modeButton is the title bar's
	 * right view, and onFinishInflate marks it selected when the view starts in cascade mode.
	 */
	PullToRefreshListView listView;
	PullToRefreshCascadeView2 cascadeView;
	TextView modeButton;

	/**
	 * Cell sizes in pixels, recomputed on every measure pass from the width available.
	 */
	int cellWidth;
	int cellHeight;
	private int cellPadding;
	private int sideMargin;
	private int columnGap;
	private int cascadeMargin;

	BaseSlidingActivity activity;
	AbstractAdapter currentAdapter;
	MultiImageNewsAdapter listAdapter;
	PictureListAdapter cascadeAdapter;
	FrameLayout container;
	View loadingView;
	/**
	 * Reset to 0 whenever setCurrentMode actually changes the mode.
	 */
	int page = 0;
	/**
	 * These empty lists are replaced in onFinishInflate by the cached lists whenever the cache
	 * read returns one.
	 */
	ArrayList listNews = new ArrayList();
	ArrayList cascadeNews = new ArrayList();

	PictureListLoader dataLoader = new PictureListLoader(this);
	private TitleView titleView = null;

	/**
	 * Defaults to cascade, and onFinishInflate overwrites it from the pic_list_cascade preference,
	 * which also defaults to true.
	 */
	boolean cascadeMode = true;

	/**
	 * The endpoint follows the current mode, with sn fixed at 0, nu at 10 and time substituted as
	 * given; the result then passes through APIConstants.completeUrl.
	 */
	String buildRequestUrl(long time) {
		return APIConstants.completeUrl(getContext(), String.format(
				cascadeMode ? "http://news.example/ajax/mobile/pubuImg?sn=%d&nu=%d&time=%d&src=1241"
						: "http://news.example/ajax/mobile/normalImg?sn=%d&nu=%d&time=%d&src=1241",
				0, 10, time));
	}

	/**
	 * Replaces the current mode's list with a fresh copy of the results, so a first-page load
	 * discards earlier entries; the mode is read when the callback runs, not when the request was
	 * made.
	 */
	void onNewsLoaded(ArrayList news) {
		loadingView.setVisibility(View.GONE);
		if (cascadeMode) {
			cascadeNews.clear();
			cascadeNews.addAll(news);
			cascadeAdapter.setData(cascadeNews);
		} else {
			listNews.clear();
			listNews.addAll(news);
			listAdapter.setData(listNews);
		}
		updateRefreshState();
	}

	/**
	 * Appends the results to the current mode's list instead of clearing it, then re-feeds the
	 * whole list to that mode's adapter.
	 */
	void onMoreNewsLoaded(ArrayList news) {
		loadingView.setVisibility(View.GONE);
		if (cascadeMode) {
			cascadeNews.addAll(news);
			cascadeAdapter.setData(cascadeNews);
		} else {
			listNews.addAll(news);
			listAdapter.setData(listNews);
		}
		updateRefreshState();
	}

	/**
	 * Returns the realTime of the last entry in the current mode's list, or 0 when that list is
	 * empty; for example, with three cascade entries it reads index 2.
	 */
	long getLastNewsTime() {
		long time = 0L;
		if (cascadeMode) {
			if (cascadeNews != null && cascadeNews.size() != 0) {
				time = ((PictureNews) cascadeNews.get(cascadeNews.size() - 1)).realTime;
			}
		} else if (listNews != null && listNews.size() != 0) {
			time = ((PictureNews) listNews.get(listNews.size() - 1)).realTime;
		}
		return time;
	}

	public PictureListView(Context context) {
		super(context);
		initDimensions();
	}

	public PictureListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initDimensions();
	}

	public PictureListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initDimensions();
	}

	/**
	 * Casts the context to BaseSlidingActivity, so the view can only be constructed inside such an
	 * activity; any other context throws ClassCastException here.
	 */
	private void initDimensions() {
		activity = (BaseSlidingActivity) getContext();
		Resources r = getResources();
		cellPadding = r
				.getDimensionPixelOffset(R.dimen.gridserial_listitem_padding);
		sideMargin = r
				.getDimensionPixelOffset(R.dimen.gridserial_listitem_margin);
		columnGap = r
				.getDimensionPixelOffset(R.dimen.gridserial_listitem_column_gap);
		cascadeMargin = r
				.getDimensionPixelOffset(R.dimen.gridserial_listitem_column_gap);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		cascadeMode = PreferenceManager.getDefaultSharedPreferences(activity)
				.getBoolean("pic_list_cascade", true);

		container = (FrameLayout) findViewById(R.id.container);
		loadingView = findViewById(R.id.loading);

		listView = (PullToRefreshListView) findViewById(R.id.pullrefresh1);
		cascadeView = (PullToRefreshCascadeView2) findViewById(R.id.pullrefresh2);
		// Keeps the cascade scrollable while a refresh is running.
		cascadeView.setDisableScrollingWhileRefreshing(false);

		titleView = (TitleView) findViewById(R.id.top_title);
		titleView.setOnTitleEventListener(new PictureListTitleListener(this));
		titleView.setTitle(R.string.tab_title_pic_list);
		modeButton = titleView.getRightView();
		modeButton.setBackgroundResource(R.drawable.dark_round_button);

		if (cascadeMode) {
			listView.setVisibility(View.GONE);
			cascadeView.setVisibility(View.VISIBLE);
			modeButton.setSelected(true);
		} else {
			listView.setVisibility(View.VISIBLE);
			cascadeView.setVisibility(View.GONE);
			modeButton.setSelected(false);
		}

		// A null cache read falls back to an empty list, so the adapters and getLastNewsTime
		// always see a non-null list.
		listNews = (ArrayList) FileUtils.readObjectFromCache(getContext(),
				"PictureNewsList.obj");
		if (listNews == null)
			listNews = new ArrayList();

		cascadeNews = (ArrayList) FileUtils.readObjectFromCache(getContext(),
				"PictureNewsCascade.obj");
		if (cascadeNews == null)
			cascadeNews = new ArrayList();

		listAdapter = new MultiImageNewsAdapter(this);
		listView.setAdapter(listAdapter);
		modeButton.setOnClickListener(new PictureListModeClickListener(this));

		cascadeAdapter = new PictureListAdapter(this);
		// The pull-to-refresh wrapper holds the actual CascadeView, which lays cells out in two
		// columns and uses columnGap between both columns and rows.
		CascadeView cv = (CascadeView) cascadeView.getRefreshableView();
		cv.setColumnCount(2);
		cv.setMarginBetweenColumns(columnGap);
		cv.setMarginBetweenRows(columnGap);
		cv.setAdapter(cascadeAdapter);

		currentAdapter = cascadeMode ? cascadeAdapter : listAdapter;

		// One click listener instance serves both views.
		PictureListItemClickListener pictureListItemClickListener = new PictureListItemClickListener(
				this);
		listView.setOnItemClickListener(pictureListItemClickListener);
		cv.setOnItemClickListener(pictureListItemClickListener);

		listView.setOnRefreshListener(new PictureListPullRefreshListener(this));
		cascadeView
				.setOnRefreshListener(new PictureListPullRefreshListenerAlt(
						this));

		// Cached entries are shown straight away, and loadFirstPage then replaces them through
		// onNewsLoaded.
		listAdapter.setData(listNews);
		cascadeAdapter.setData(cascadeNews);

		dataLoader.loadFirstPage();

	}

	/**
	 * Persists the mode with a synchronous commit, then writes both lists to the same cache files
	 * that onFinishInflate reads.
	 */
	public void saveData() {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(activity);
		SharedPreferences.Editor e = sp.edit();
		e.putBoolean("pic_list_cascade", cascadeMode);
		e.commit();

		FileUtils.saveObjectToCache(activity, "PictureNewsList.obj", listNews);
		FileUtils.saveObjectToCache(activity, "PictureNewsCascade.obj",
				cascadeNews);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Saves before the superclass detaches, while the lists and mode are still as the user
		// left them.
		saveData();
		super.onDetachedFromWindow();
	}

	/**
	 * Does nothing when the requested mode is already active; otherwise it switches state at once
	 * and animates both views.
	 */
	public void setCurrentMode(boolean cascade) {
		if (cascadeMode != cascade) {
			cascadeMode = cascade;
			page = 0;
			currentAdapter = cascadeMode ? cascadeAdapter : listAdapter;

			// swap the two views with a 3D swipe animation
			float centerX = container.getWidth() / 2.0f;
			float centerY = container.getHeight() / 2.0f;

			Swipe3dAnimation rotateOut;
			Swipe3dAnimation rotateIn;

			// Going to cascade, the list turns from 0 to -45 while the cascade turns from 90 to
			// 45; going to list, the list turns from -90 to -45 and the cascade from 0 to 45.
			if (cascade) {
				rotateOut = new Swipe3dAnimation(0, -45, centerX, centerY); // !
																			// 0
																			// =>
																			// -45
				rotateIn = new Swipe3dAnimation(90, 45, centerX, centerY); // !
																			// 90
																			// =>
																			// 45
			} else {
				rotateOut = new Swipe3dAnimation(-90, -45, centerX, centerY); // !
																				// -90
																				// =>
																				// -45
				rotateIn = new Swipe3dAnimation(0, 45, centerX, centerY); // !
																			// 0
																			// =>
																			// 45
			}

			// Both run for 500 ms, speeding up as they go, and fillAfter keeps each view at its
			// final angle once the animation ends.
			rotateOut.setDuration(500);
			rotateOut.setFillAfter(true);
			rotateOut.setInterpolator(new AccelerateInterpolator());

			rotateIn.setDuration(500);
			rotateIn.setFillAfter(true);
			rotateIn.setInterpolator(new AccelerateInterpolator());
			// Only rotateIn gets the listener, with the target mode, so its callbacks follow the
			// incoming animation.
			rotateIn.setAnimationListener(new PictureListAnimationListener(
					this, cascade));

			listView.startAnimation(rotateOut);
			cascadeView.startAnimation(rotateIn);
		}
	}

	/**
	 * Shows the refresh indicator on whichever view is visible before the first page is requested.
	 */
	public void startLoadingData() {
		if (cascadeMode)
			cascadeView.setRefreshing();
		else
			listView.setRefreshing();
		dataLoader.loadFirstPage();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// With a 720 px width, no padding, sideMargin 10 and cellPadding 8, cellWidth is (720 -
		// 20) / 4 - 24 / 4 = 175 - 6 = 169; integer division drops any remainder at each step.
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		contentWidth = widthSize - getPaddingLeft() - getPaddingRight();
		cellWidth = (contentWidth - 2 * sideMargin) / 4 - 3 * cellPadding / 4;
		cellHeight = (contentWidth - 2 * cascadeMargin) / 2 - 1 * cellPadding
				/ 2;
	}

	/**
	 * Ends the refresh of the visible view and updates its last-updated label.
	 */
	final void updateRefreshState() {
		if (!cascadeMode) {
			// After a list refresh, Mode.BOTH turns pulling back on at both ends of the list.
			listView.setMode(Mode.BOTH);
			listView.onRefreshComplete();
			listView.setLastUpdatedLabel(TimeUtils
					.lastUpDateTimeLabel(getContext()));
		} else {
			cascadeView.onRefreshComplete();
			cascadeView.setLastUpdatedLabel(TimeUtils
					.lastUpDateTimeLabel(getContext()));
		}
	}

	/**
	 * Set in onMeasure and used there only.
	 */
	private int contentWidth;

	public void onNetworkChanged(NetworkChangeBroadcastReceiver receiver,
			int currentNetworkType) {
		// Reacts only when the new network is Wi-Fi, and then only redraws the visible mode's
		// adapter; the null checks cover a call that arrives before onFinishInflate has created
		// the adapters.
		if (currentNetworkType == ConnectivityManager.TYPE_WIFI) {
			if (cascadeMode) {
				if (cascadeAdapter != null) {
					cascadeAdapter.notifyDataSetChanged();
				}
			} else {
				if (listAdapter != null) {
					listAdapter.notifyDataSetChanged();
				}
			}
		}
	}
}

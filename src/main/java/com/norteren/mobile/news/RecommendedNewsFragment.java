/*
 * Shows a recommended news list that refreshes only by pulling down, under a title bar whose back
 * and refresh actions go to listener classes. The list asks this fragment for each request URL,
 * built from a page number and the device's unique id. The read-status receiver is handed to the
 * list rather than registered here. The theme receiver is registered in onResume and unregistered
 * in onPause, and applyTheme runs on every resume.
 */
package com.norteren.mobile.news;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.ListExpandHelper;
import com.handmark.pulltorefresh.library.ListExpandHelper.ExpandAnimListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.norteren.mobile.news.app.AbstractAdapter;
import com.norteren.mobile.news.app.BaseFragment;
import com.norteren.mobile.news.broadcast.NetworkChangeBroadcastReceiver;
import com.norteren.mobile.news.broadcast.NewsReadStatusChangeBroadcastReceiver;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.news.ui.CommonNewsListView;
import com.norteren.mobile.news.ui.CommonNewsListView.UrlComposer;
import com.norteren.mobile.news.utils.Utils;
import com.norteren.mobile.ui.views.TitleView;

/**
 * 推荐新闻页面
 */
public class RecommendedNewsFragment extends BaseFragment 
		implements ExpandAnimListener, UrlComposer {
	
	private TitleView titleView = null;
	private View backButton = null;
	CommonNewsListView newsList = null;
	private RelativeLayout rootLayout = null;
	private NewsReadStatusChangeBroadcastReceiver readStatusReceiver = null;
	private BroadcastReceiver themeReceiver = new RecommendedNewsReceiver(this);

	public RecommendedNewsFragment() {
		super();
		// Kept across configuration changes; the list state is also saved in the bundle, and
		// restored when the view is recreated.
		this.setRetainInstance(true);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The state can be saved before any view exists, so the list is checked for null first.
		if (newsList != null) {
			this.newsList.retainState(outState);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		rootLayout = (RelativeLayout) inflater.inflate(
				R.layout.recommended_layout, null);
		newsList = (CommonNewsListView) rootLayout
				.findViewById(R.id.recommended_list);
		newsList.setParentPageName("recommended_news_page");
		newsList.setEventListener(new RecommendedNewsListListener(this));
		// Pull-down only, so no request for a further page is started from the bottom of the list.
		newsList.setMode(Mode.PULL_DOWN_TO_REFRESH);
		newsList.setUrlComposer(this);
		newsList.setDefaultAdapter();
		if (savedInstanceState != null) {
			newsList.recoverState(savedInstanceState);
		}
		
		this.titleView = (TitleView) rootLayout.findViewById(R.id.title);
		titleView.setTitle(R.string.menu_recommands);
		titleView.setOnTitleEventListener(new RecommendedNewsBackListener(this));
		backButton = rootLayout.findViewById(R.id.refresh_button);
		backButton.setOnClickListener(new RecommendedNewsTopClickListener(this));

		// The receiver is bound to the adapter and then given to the list, not registered with the
		// activity by this fragment.
		readStatusReceiver = new NewsReadStatusChangeBroadcastReceiver(
				newsList.getAdapter());
		newsList.setNewsReadStatusChangeBroadcastReceiver(readStatusReceiver);

		CustomEvent.logPV(this.getActivity(), "recommended_news");
		return rootLayout;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (this.newsList != null) {
			this.newsList.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		this.newsList.registExpandAnimListener(this);

		// Loads only when the list is empty, so resuming keeps earlier results.
		this.newsList.startLoadIfNoData();

		// Registered on each resume and unregistered in onPause; the following applyTheme catches
		// up on any mode switch made while paused.
		this.getActivity().registerReceiver(themeReceiver,
				new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));
		applyTheme();
	}

	@Override
	public void onPause() {

		if (newsList != null) {
			this.newsList.unregistExpandAnimListener(this);
		}
		if (themeReceiver != null) {
			this.getActivity().unregisterReceiver(themeReceiver);
		}
		super.onPause();
	}

	@Override
	public String composeUrlByNum(int page, int pageSize) {
		// Takes a page number rather than an item index. For page 2 the query carries sn=2 and
		// nu=20, plus the device id as udid, and APIConstants.completeUrl then finishes the URL.
		String url = APIConstants.completeUrl(this.getActivity(), String.format(
				"http://api.news.example/ajax/news/UserRecommend?sn=%d&nu=%d&udid=%s&src=1241", page, 20,
				Utils.getDeviceUniqueID(this.getActivity())));
		return url;
	}

	@Override
	public void onNetworkChanged(NetworkChangeBroadcastReceiver receiver,
			int status) {
		// Only status 1 acts: it redraws existing rows without fetching, and other statuses are
		// ignored.
		if (status == 1) {
			if (newsList != null) {
				AbstractAdapter adapter = newsList.getAdapter();
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
			}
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
		// When the list shrinks, the title bar plays the scroll-out animation.
		Animation scrollAnim = AnimationUtils.loadAnimation(
				this.getActivity(), R.anim.scroll_out);
		this.titleView.startAnimation(scrollAnim);
	}

	@Override
	public void onShrinkEnd(ListExpandHelper helper) {

	}
	
	/**
	 * Reapplies backgrounds, selector and a one-pixel divider for the current mode; each call
	 * overwrites the previous resources.
	 */
	final void applyTheme() {
		newsList.setBackgroundResource(ThemeManager.INSTANCE
				.getResIdInCurrentMode(R.drawable.universe_bg));
		newsList.setHeaderBackground(ThemeManager.INSTANCE
				.getDrawableInCurrentMode(R.drawable.pull_refresh_indicator_layer_bg));
		newsList.getRefreshableView()
				.setBackgroundResource(ThemeManager.INSTANCE
						.getResIdInCurrentMode(R.drawable.pull_refresh_list_bg));
		newsList.getRefreshableView()
				.setSelector(ThemeManager.INSTANCE
						.getResIdInCurrentMode(R.drawable.list_item_bg));
		newsList.getRefreshableView()
				.setDivider(ThemeManager.INSTANCE
						.getDrawableInCurrentMode(R.drawable.list_divider_line));
		newsList.getRefreshableView()
				.setDividerHeight(1);
	}
}

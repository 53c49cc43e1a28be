/*
 * Shows the local news list for the city stored in settings, with pull-to-refresh in both
 * directions and a title bar naming that city. The fragment acts as the list's URL composer. The
 * list asks it for the next start index, which is the number of items already loaded, and for the
 * request URL, which is built from the stored region code. Views are built in onCreateView. The
 * theme receiver lives only between onResume and onPause, and the read-status receiver only
 * between onCreateView and onDestroyView, so each pair must stay matched.
 */
package com.norteren.mobile.news;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.ListExpandHelper;
import com.handmark.pulltorefresh.library.ListExpandHelper.ExpandAnimListener;
import com.handmark.pulltorefresh.library.PinnedHeaderListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.norteren.mobile.news.app.AbstractAdapter;
import com.norteren.mobile.news.app.BaseFragment;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.broadcast.NetworkChangeBroadcastReceiver;
import com.norteren.mobile.news.broadcast.NewsReadStatusChangeBroadcastReceiver;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.entities.Region;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.news.ui.CityPickerView.CityPickListener;
import com.norteren.mobile.news.ui.CommonNewsPinnedListView;
import com.norteren.mobile.news.ui.CommonNewsPinnedListView.UrlComposer;
import com.norteren.mobile.news.utils.CityHelper;
import com.norteren.mobile.news.utils.NewsSettings;
import com.norteren.mobile.ui.views.TitleView;

import java.util.List;

public class LocalNewsFragment extends BaseFragment implements
		ExpandAnimListener, CityPickListener, UrlComposer {

	private View refreshButton = null;
	private TitleView titleView = null;
	CommonNewsPinnedListView newsList = null;
	private RelativeLayout rootLayout = null;
	private NewsReadStatusChangeBroadcastReceiver readStatusReceiver = null;
	private BroadcastReceiver themeReceiver = new LocalNewsReceiver(this);

	public LocalNewsFragment() {
		super();
		// Kept across configuration changes, so the same instance and its fields survive activity
		// recreation; the list state is still written to the bundle below.
		setRetainInstance(true);
		JKLog.LOGI("LocalNewsFragment constructed");
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Relies on onCreateView having set newsList, since it is used here without a null check.
		this.newsList.retainState(outState);
		JKLog.LOGI("Save state for LocalNewsFragment");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		rootLayout = (RelativeLayout) inflater.inflate(
				R.layout.local_news_layout, null);
		this.newsList = (CommonNewsPinnedListView) this.rootLayout
				.findViewById(R.id.local_news_list);
		this.newsList.setParentPageName("local_news_page");
		this.newsList.setDefaultOnItemClickListener(this);
		this.newsList.setNeedSort(false);
		this.newsList.setEventListener(new LocalNewsListListener(this));
		this.newsList.setMode(Mode.BOTH);
		this.newsList.setUrlComposer(this);
		this.newsList.setDefaultAdapter();
		// A non-null bundle means the view is being recreated, so the list restores what
		// retainState wrote instead of starting empty.
		if (savedInstanceState != null) {
			this.newsList.recoverState(savedInstanceState);
		}

		// Bound to the list adapter so that read-status broadcasts can update the rows;
		// onDestroyView unregisters it, so each view creation must be matched by a destruction.
		readStatusReceiver = new NewsReadStatusChangeBroadcastReceiver(
				newsList.getAdapter());
		IntentFilter readStatusFilter = new IntentFilter(
				"com.norteren.mobile.Broadcast.NewsStatusChanged");
		this.getActivity().registerReceiver(readStatusReceiver,
				readStatusFilter);

		this.refreshButton = this.rootLayout.findViewById(R.id.refresh_button);
		this.refreshButton
				.setOnClickListener(new LocalNewsScrollTopListener(this));

		titleView = (TitleView) rootLayout.findViewById(R.id.title);
		titleView.setAccessory(this.getActivity().getResources()
				.getDrawable(R.drawable.triangle));
		titleView.setOnTitleEventListener(new LocalNewsTitleListener(this));
		// The same stored city name is shown in the title and recorded with the local-news page
		// view.
		String curCity = NewsSettings.getCurrentCityName(this.getActivity());
		this.titleView.setTitleText(curCity);
		CustomEvent.logLocalNewsPv(this.getActivity(), curCity);

		this.titleView.getTitle().setClickable(true);
		this.titleView.getTitle().setOnClickListener(new LocalNewsCityClickListener(this));
		return rootLayout;
	}

	@Override
	public void onDestroyView() {
		if (readStatusReceiver != null) {
			this.getActivity().unregisterReceiver(readStatusReceiver);
		}

		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();
		this.newsList.registExpandAnimListener(this);
		// Loads only when the list is empty, so returning to the fragment keeps the items already
		// fetched.
		this.newsList.startLoadIfNoData();

		// Theme broadcasts are received only while resumed; calling applyTheme straight after
		// registering catches up on any mode switch made while paused.
		this.getActivity().registerReceiver(themeReceiver,
				new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));
		applyTheme();
	}

	@Override
	public void onPause() {
		if (this.newsList != null) {
			this.newsList.unregistExpandAnimListener(this);
		}
		if (themeReceiver != null) {
			this.getActivity().unregisterReceiver(themeReceiver);
		}
		super.onPause();
	}

	/**
	 * Reads every themed drawable for the current mode from ThemeManager and sets it on the list
	 * and its inner PinnedHeaderListView. Each call overwrites the previous resources, so it can
	 * run any number of times.
	 */
	final void applyTheme() {
		newsList.setBackgroundResource(ThemeManager.INSTANCE
				.getResIdInCurrentMode(R.drawable.universe_bg));
		newsList.setHeaderBackground(ThemeManager.INSTANCE
				.getDrawableInCurrentMode(R.drawable.pull_refresh_indicator_layer_bg));
		((PinnedHeaderListView) newsList.getRefreshableView())
				.setBackgroundResource(ThemeManager.INSTANCE
						.getResIdInCurrentMode(R.drawable.pull_refresh_list_bg));
		((PinnedHeaderListView) newsList.getRefreshableView())
				.setSelector(ThemeManager.INSTANCE
						.getResIdInCurrentMode(R.drawable.list_item_bg));
		((PinnedHeaderListView) newsList.getRefreshableView())
				.setDivider(ThemeManager.INSTANCE
						.getDrawableInCurrentMode(R.drawable.list_divider_line));
		((PinnedHeaderListView) newsList.getRefreshableView())
				.setDividerHeight(1);
	}

	@Override
	public String composeUrlByIndex(long nextIndex, int pageSize) {
		// Reads the region code stored in settings. If no city region exists for that code, it
		// falls back to code 110000 before choosing the city id.
		String tempCityId = NewsSettings
				.getCurrentRegionCode(getActivity());
		Region cityRegion = CityHelper.getCityRegionByRegionCode(tempCityId);
		if (cityRegion == null) {
			// The fallback is written back to settings, so later calls and other readers see the
			// same region.
			NewsSettings.setCurrentRegionCode(getActivity(), "110000");
			Log.d("newsapp", "location change to beijing in "
					+ getClass().getSimpleName());
			cityRegion = CityHelper.getCityRegionByRegionCode("110000");
		}

		String cityId = null;
		// Regions with a dedicated local-news code use it; the others derive a city id from their
		// region code.
		if (cityRegion.isLocalNewsCodeEnable()) {
			cityId = cityRegion.getLocalNewsCode();
		} else {
			cityId = Region.getCityIdByRegionCode(cityRegion.getCode());
		}
		String formatTemplate = "http://api.news.example/ajax/index/localNews?cityId=%s&sn=%d&nu=%d&sort=0&src=1241";
		// The start index comes from getNextIndex. For example, with 40 items loaded, the query
		// carries sn=40 and nu=20.
		String relativeUrl = String.format(formatTemplate, cityId, nextIndex,
				20);
		String url = APIConstants.completeUrl(this.getActivity(), relativeUrl);
		return url;
	}

	@Override
	public long getNextIndex(List list) {
		// The next index is the count of loaded items, or 0 for a null list, so paging continues
		// from the end of what is shown.
		return list != null ? list.size() : 0;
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

	@Override
	public void onNetworkChanged(NetworkChangeBroadcastReceiver receiver,
			int status) {
		// Only status 1 acts here: it redraws the existing rows without reloading data, and other
		// statuses are ignored.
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
	public void onCityPicked(String city) {
		// Updates the title and reloads the list. The URL composer reads the region from settings,
		// not from this argument.
		this.titleView.setTitleText(city);
		this.newsList.startLoadData();
	}

	@Override
	public void onCancel() {
		// nop
	}
}

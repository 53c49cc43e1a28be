package com.norteren.mobile.news;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.DataSetObserver;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.JsonObjectRequest;
import com.norteren.mobile.news.activities.NewsActivity;
import com.norteren.mobile.news.app.VolleyNetworking;
import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.constants.PrefConstants;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.utils.MetricsUtils;

import java.util.ArrayList;
import java.util.Timer;

/**
 * Headline carousel at the top of the home list: one page per banner news, a dot per page, and a
 * timer that turns the page every 5 s. The list is cached in HomeBannerNewsList.obj.
 */
public class HomeBanner extends FrameLayout {

	ArrayList newsList = new ArrayList();
	HomeBannerPagerAdapter adapter = null;
	ViewPager viewPager = null;
	View[] dotViews = new View[0];
	TextView titleView = null;
	private LinearLayout dotsLayout = null;
	private Timer timer = null;

	public HomeBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Pages wrap by modulo, so the current page maps back to one item of the list.
	 */
	static void openCurrentItem(HomeBanner banner) {
		NewsMeta meta = (NewsMeta) banner.newsList.get(banner.viewPager.getCurrentItem()
				% banner.newsList.size());
		NewsActivity.startSinglePageActivity((Activity) banner.getContext(), meta, "home_banner");
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		titleView = (TextView) findViewById(R.id.title);
		viewPager = (ViewPager) findViewById(R.id.view_pager);
		dotsLayout = (LinearLayout) findViewById(R.id.banner_dots);
		adapter = new HomeBannerPagerAdapter(this, (byte) 0);
		adapter.registerDataSetObserver(new NewsListObserver(this));
		viewPager.setOnPageChangeListener(new BannerPageChangeListener(this, this));
		// The cached list is shown first; with no cache the task asks the server instead.
		new BannerCacheLoadTask(this).execute();
	}

	/**
	 * The list is refetched when empty or when the last request is older than 30 minutes
	 * (1800000 ms).
	 */
	public void loadDataIfInvalid() {
		SharedPreferences sp = getContext().getSharedPreferences("default", Context.MODE_PRIVATE);
		long now = System.currentTimeMillis();
		if (newsList.size() == 0
				|| now - sp.getLong(PrefConstants.HOMEBANNER_LOAD_TIMESTAMP, 0) > 1800000L) {
			sp.edit().putLong(PrefConstants.HOMEBANNER_LOAD_TIMESTAMP, now).commit();
			JsonObjectRequest request = new JsonObjectRequest(APIConstants.completeUrl(getContext(),
					APIConstants.HOME_BANNER), null, new BannerResponseListener(this),
					new BannerErrorListener(this));
			request.setTag(this);
			VolleyNetworking.getInstance(getContext()).makeRequest(request);
		}
	}

	/**
	 * Rebuilds one dot per news item, with the first one selected, and shows the first title.
	 */
	final void onNewsListChanged() {
		dotsLayout.removeAllViews();
		dotViews = new View[newsList.size()];
		int size = MetricsUtils.dip2px(getContext(), 6);
		for (int i = 0; i < dotViews.length; i++) {
			View dot = new View(getContext());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
			params.leftMargin = size / 2;
			dot.setLayoutParams(params);
			dot.setBackgroundResource(i == 0 ? R.drawable.banner_selected : R.drawable.banner_unselected);
			dotsLayout.addView(dot);
			dotViews[i] = dot;
		}
		titleView.setText(((NewsMeta) newsList.get(0)).getTitle());
	}

	/**
	 * The adapter is set only once there is data, since an empty list has no page to show. The
	 * start page is a multiple of the list size, so it shows item 0 and can be swiped both ways.
	 */
	final void resetDatas() {
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(newsList.size() * 1000, false);
		startTimer();
	}

	final void startTimer() {
		// The null check stops a second Timer from starting.
		if (timer == null) {
			timer = new Timer();
			timer.schedule(new HomeBannerTimerTask(this, (byte) 0), 5000, 5000);
		}
	}

	final void stopTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	/**
	 * A change the adapter is told of, such as the cached list, is shown like a fresh load.
	 */
	static final class NewsListObserver extends DataSetObserver {
		final HomeBanner banner;

		NewsListObserver(HomeBanner banner) {
			this.banner = banner;
		}

		@Override
		public void onChanged() {
			banner.onNewsListChanged();
			banner.resetDatas();
		}
	}
}

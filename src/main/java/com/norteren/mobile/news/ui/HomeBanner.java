/*
 * Shows a paging banner at the top of the home list that alternates between a pushed news item and
 * a special topic, loads both from cache files and the network, and advances pages on a timer.
 * onFinishInflate wires the pager, restores the cached push item, registers for online config
 * changes and calls loadDataIfInvalid then refreshContent; setPushData and config changes repeat
 * that refresh. Load times kept in the "default" shared preferences decide when the network is
 * asked again. pause, resume and onDestroy stop or restart the timer, and onDestroy also
 * unregisters the config listener.
 */
package com.norteren.mobile.news.ui;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.activities.NewsActivity;
import com.norteren.mobile.news.activities.SpecialTopicActivity;
import com.norteren.mobile.news.app.IAppService;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.entities.SpecialTopic;
import com.norteren.mobile.news.loader.OnlineConfigLoader;
import com.norteren.mobile.news.loader.OnlineConfigLoader$OnlineConfigListener;
import com.norteren.mobile.news.utils.FileUtils;
import com.norteren.mobile.news.utils.TimeUtils;

import java.util.Timer;

public class HomeBanner extends FrameLayout implements
		OnlineConfigLoader$OnlineConfigListener {

	public final static String SPECIAL_TOPIC_CACHE_OBJ = "SpecialTopic.obj";
	TextView titleView = null;
	private TextView dateView = null;

	ViewPager pager = null;
	BannerPagerAdapter pagerAdapter = null;
	NewsMeta pushData = null;
	SpecialTopic specialTopic = null;

	public HomeBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HomeBanner(Context context) {
		super(context);
	}

	private Timer autoScrollTimer = null;
	private BannerAutoScrollTask autoScrollTask = null;

	/**
	 * Records the current time as the push data load time, which loadDataIfInvalid compares
	 * against its 30 minute limit; commit writes synchronously.
	 */
	static void savePushLoadTimeStamp(HomeBanner banner) {
		long now = System.currentTimeMillis();
		banner.getContext().getSharedPreferences("default", Context.MODE_PRIVATE).edit()
				.putLong("com.norteren.mobile.news.pushLoadTimeStamp", now).commit();
	}

	/**
	 * Records the special topic load time in the same way, checked in loadDataIfInvalid against a
	 * one hour limit.
	 */
	static void saveSpecialTopicLoadTimeStamp(HomeBanner banner) {
		long now = System.currentTimeMillis();
		banner.getContext().getSharedPreferences("default", Context.MODE_PRIVATE).edit()
				.putLong("com.norteren.mobile.news.specialTopicLoadTimeStamp", now).commit();
	}

	// even pages show the pushed news when there is one, odd pages the special topic
	static void openCurrentItem(HomeBanner banner) {
		// Page parity picks the content: an even page opens the pushed news if present, and
		// otherwise falls back to the special topic, returning without action when neither exists.
		if (banner.pager.getCurrentItem() % 2 == 0) {
			if (banner.pushData != null) {
				NewsActivity.startSinglePageActivity((Activity) banner.getContext(), banner.pushData);
				return;
			}
			if (banner.specialTopic == null) {
				return;
			}
		}
		SpecialTopicActivity.startActivity((Activity) banner.getContext(), banner.specialTopic);
	}

	public void setPushData(NewsMeta meta) {
		pushData = meta;
		refreshContent();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		titleView = (TextView) findViewById(R.id.title);
		dateView = (TextView) findViewById(R.id.banner_date);
		dateView.setText(TimeUtils.dateOfToday());
		pager = (ViewPager) findViewById(R.id.view_pager);
		pagerAdapter = new BannerPagerAdapter(this);
		pager.setAdapter(pagerAdapter);
		pager.setOnPageChangeListener(new BannerPageChangeListener(this,this));
		pushData = (NewsMeta) FileUtils.readObjectFromCache(getContext(),
				"PushNewsMeta.obj");
		OnlineConfigLoader.instance(getContext()).registerListener(this);
		loadDataIfInvalid();
		refreshContent();

	}
	
	/**
	 * Requests fresh push data when none is cached or the last load is older than 1800000 ms (30
	 * minutes); a missing timestamp reads as 0, so the first run always requests.
	 */
	public void loadDataIfInvalid() {
		if (pushData == null
				|| System.currentTimeMillis()
						- getContext()
								.getSharedPreferences(
										"default",
										Context.MODE_PRIVATE)
								.getLong(
										"com.norteren.mobile.news.pushLoadTimeStamp",
										0) > 1800000L) {

			((IAppService) getContext()).getNetWorking().makeRequest(
					"http://news.example/ajax/mobile/tip?&src=1002",
					new PushMetaCallback(this));
		}
		// With special topics disabled in the online config the field is cleared so refreshContent
		// drops it; otherwise the cached topic is used and reloaded when missing or older than
		// 3600000 ms (one hour).
		if (!OnlineConfigLoader.instance(getContext()).isSpecialTopicEnable()) {
			specialTopic = null;
		} else {
			specialTopic = (SpecialTopic) FileUtils.readObjectFromCache(
					getContext(), SPECIAL_TOPIC_CACHE_OBJ);
			if (specialTopic == null
					|| System
							.currentTimeMillis()
							- getContext()
									.getSharedPreferences(
											"default",
											Context.MODE_PRIVATE)
									.getLong(
											"com.norteren.mobile.news.specialTopicLoadTimeStamp",
											0) > 3600000L) {

				((IAppService) getContext()).getNetWorking().makeRequest(
						"http://news.example/ajax/event/list?&src=1002",
						new HomeExitDialogListener(this));

			}

		}
	}

	public void pause() {
		stopAutoScroll();
	}

	public void resume() {
		startAutoScroll();
		refreshDate();
	}

	/**
	 * Does nothing while a timer exists, so repeated calls from refreshContent and resume do not
	 * stack timers; the task first runs after 5 seconds and then every 5 seconds.
	 */
	final void startAutoScroll() {
		if (autoScrollTimer == null) {
			autoScrollTimer = new Timer();
			autoScrollTask = new BannerAutoScrollTask(this);
			autoScrollTimer.scheduleAtFixedRate(autoScrollTask, 5000, 5000);
		}
	}

	/**
	 * Both fields are nulled because a cancelled Timer cannot schedule again, letting the next
	 * startAutoScroll build a new one.
	 */
	final void stopAutoScroll() {
		if (autoScrollTimer != null) {
			autoScrollTimer.cancel();
			autoScrollTask.cancel();
			autoScrollTask = null;
			autoScrollTimer = null;
		}
	}

	final void refreshContent() {
		// Setting the adapter again before notifying makes the pager rebuild its pages for the
		// current push and topic data.
		pager.setAdapter(pagerAdapter);
		pagerAdapter.notifyDataSetChanged();
		// The title follows the current page's parity only when both items exist; with one item it
		// shows that item, and with none it keeps its previous text.
		if (pushData != null && specialTopic != null) {
			if (pager.getCurrentItem() % 2 == 0) {
				titleView.setText(pushData.getTitle());
			} else {
				titleView.setText(specialTopic.getTitle());
			}
		} else if (pushData != null) {
			titleView.setText(pushData.getTitle());
		} else if (specialTopic != null) {
			titleView.setText(specialTopic.getTitle());
		}
		// With more than one page the pager jumps to 1024, an even index that the parity checks
		// treat as the push page, and scrolling starts; otherwise scrolling stops.
		if (pagerAdapter.getCount() > 1) {
			pager.setCurrentItem(1024, false);
			startAutoScroll();
		} else {
			stopAutoScroll();
		}
	}

	@Override
	public void onReceive(OnlineConfigLoader loader, String key, String value) {
		// Only a change to enable_special_topic matters here, since loadDataIfInvalid reads that
		// flag to keep or drop the special topic.
		if (key.equals("enable_special_topic")) {
			loadDataIfInvalid();
			refreshContent();
		}
	}
	
	public void onDestroy() {
		OnlineConfigLoader.instance(getContext()).unregisterListener(this);
		stopAutoScroll();
	}

	public void refreshDate(){
		if (dateView != null) {
			dateView.setText(TimeUtils.dateOfToday());
		}
	}
}

/*
 * Shows local news for the user's current city in a CommonNewsListView, with a title showing the
 * city name, a button and a title tap to change city, and a wheel picker for choosing it. The view
 * serves as the list's URL composer, so each load builds its request from the currently saved
 * region code. onFinishInflate wires the listeners, logs a page view for the city, starts the
 * first load and registers a read-status receiver on the host activity, which onDestroy
 * unregisters.
 */
package com.norteren.mobile.news.ui;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.ListExpandHelper;
import com.handmark.pulltorefresh.library.ListExpandHelper.ExpandAnimListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.app.BaseSlidingActivity;
import com.norteren.mobile.news.broadcast.NewsReadStatusChangeBroadcastReceiver;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.entities.Region;
import com.norteren.mobile.news.utils.Settings;
import com.norteren.mobile.ui.views.TitleView;

public class LocalNewsView extends RelativeLayout implements
		ListExpandHelper.ExpandAnimListener, CommonNewsListView.UrlComposer {
	private View changeCityButton = null;
	TitleView titleView = null;
	CommonNewsListView newsListView = null;
	/**
	 * Cast from the context in each constructor, so the view needs a BaseSlidingActivity as its
	 * context.
	 */
	BaseSlidingActivity activity = null;
	
	private NewsReadStatusChangeBroadcastReceiver readStatusReceiver = null;
	
	CitySettingWheels citySettingWheels = null;

	public LocalNewsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		bindActivity();
	}

	public LocalNewsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		bindActivity();
	}

	public LocalNewsView(Context context) {
		super(context);
		bindActivity();
	}

	private void bindActivity() {
		activity = (BaseSlidingActivity) getContext();
	}

	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		citySettingWheels = (CitySettingWheels) findViewById(R.id.city_setting_wheels);
		citySettingWheels.setOnCityChangedListener(new CityChangedListener(this));
		newsListView = (CommonNewsListView) findViewById(R.id.news_listview);
		newsListView.registExpandAnimListener(this);
		newsListView.setEventListener(new LocalNewsEventListener(this));
		changeCityButton = findViewById(R.id.change_city);
		changeCityButton.setOnClickListener(new ChangeCityClickListener(this));
		titleView = (TitleView) findViewById(R.id.title_view);
		titleView.setOnTitleEventListener(new LocalTitleEventListener(this));
		String cityName = Settings.getCurrentCityName(getContext());
		titleView.setTitleText(cityName);
		CustomEvent.logLocalNewsPv(activity, cityName);
		titleView.getTitle().setClickable(true);
		titleView.getTitle().setOnClickListener(new LocalTitleClickListener(this));
		// The URL composer and default adapter are set before the first load, and the read-status
		// receiver is built on the adapter the list has just created.
		newsListView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
		newsListView.setUrlComposer(this);
		newsListView.setDefaultAdapter();
	    readStatusReceiver = new NewsReadStatusChangeBroadcastReceiver(newsListView.getAdapter());
	    newsListView.startLoadData();
	    IntentFilter statusFilter = new IntentFilter ("com.norteren.mobile.Broadcast.NewsStatusChanged");
	    activity.registerReceiver(readStatusReceiver,statusFilter);
	}
	@Override
	public String composeUrlByNum(int startId, int n) {
		// The city id is looked up from the saved region code on each call, so a city change is
		// picked up by the next load; the count in the request is fixed at 20.
		String cityId = Region.getCityIdByRegionCode(Settings.getCurrentRegionCode(getContext()));
		return String.format("http://news.example/ajax/index/localNews?chooseImg=1&cityId=%s&nu=%d&src=1002", cityId,
				Integer.valueOf(20));
			}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		if(newsListView != null){
			// Passed straight on to the news list, which handles the returned result.
			newsListView.onActivityResult(requestCode, resultCode, data);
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
		// Plays the rising header animation on the title while the list shrinks an expanded item.
		Animation anim = AnimationUtils.loadAnimation(getContext(),
				R.anim.slide_header_rising);
		titleView.startAnimation(anim);

	}

	@Override
	public void onShrinkEnd(ListExpandHelper helper) {
	}

	
	public void onDestroy() {
		// Unregistering a receiver that was never registered throws, so this should only run after
		// onFinishInflate.
		activity.unregisterReceiver(readStatusReceiver);
	}

	public boolean handleBackKey() {
		// While the city picker is open, Back closes it, reloads the list for the city now saved
		// and reports the key as handled; otherwise the caller handles Back.
		if(citySettingWheels != null && citySettingWheels.getVisibility() == View.VISIBLE){
			citySettingWheels.setVisibility(View.GONE);
			newsListView.startLoadData();
			return true;
		}
		return false;
	}
	
	
}

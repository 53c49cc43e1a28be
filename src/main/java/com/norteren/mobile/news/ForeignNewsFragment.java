package com.norteren.mobile.news;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.ListExpandHelper;
import com.handmark.pulltorefresh.library.ListExpandHelper$ExpandAnimListener;
import com.norteren.mobile.news.app.BaseFragment;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.constants.CustomEvent;
import com.viewpagerindicator.PageIndicator;

/**
 * Hosts the Chinese and English foreign-news lists in a pager. As the lists' expand listener, it
 * rotates a header view when a list starts expanding.
 */
public class ForeignNewsFragment extends BaseFragment implements ListExpandHelper$ExpandAnimListener {
	
	private ViewPager viewPager = null;
	private PageIndicator pageIndicator = null;
	
	/**
	 * Registered in onResume and unregistered in onPause, so each registration is paired with one
	 * unregistration.
	 */
	private BroadcastReceiver themeChangedReceiver =  new ForeignNewsReceiver(this);
	
	final ForeignNewsFragment$ForeignNewsListFragment chineseNewsFragment = new ForeignNewsFragment$ForeignChineseNewsListFragment();
	final ForeignNewsFragment$ForeignNewsListFragment englishNewsFragment = new ForeignNewsFragment$ForeignEnglishNewsListFragment();
	ForeignNewsPagerAdapter pagerAdapter = null;
	private LinearLayout rootLayout = null;

	/**
	 * Does nothing until onCreateView has created the adapter.
	 */
	static void refreshPager(ForeignNewsFragment fragment) {
		if (fragment.pagerAdapter != null) {
			fragment.pagerAdapter.refresh();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		rootLayout = (LinearLayout) inflater.inflate(R.layout.foreign_news_page_layout, null);
		viewPager = (ViewPager)rootLayout.findViewById(R.id.viewpager);
		pagerAdapter = new ForeignNewsPagerAdapter(this);
		viewPager.setAdapter(pagerAdapter);
		
		pageIndicator = (PageIndicator)rootLayout.findViewById(R.id.viewpagerindicator);
		pageIndicator.setViewPager(viewPager);
		
		CustomEvent.logPV(getActivity(), "foreign_news_page");
		rootLayout.findViewById(R.id.menu_button).setOnClickListener(new ForeignNewsMenuClickListener(this));
		CustomEvent.logPV(getActivity(), "foreign_news");
		return rootLayout;
	}
	
	/**
	 * Retaining the instance also keeps the two child list fragments built at field initialisation
	 * across configuration changes.
	 */
	public ForeignNewsFragment() {
		setRetainInstance(true);
	}

	@Override
	public void onResume() {
		super.onResume();
		
		getActivity().registerReceiver(themeChangedReceiver, new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));
	}
	
	@Override
	public void onPause()
	{
		if(null!=themeChangedReceiver) {
			getActivity().unregisterReceiver(themeChangedReceiver);
		}
		super.onPause();
	}

	public boolean handleBackKey() {
		return false;
	}

	@Override
	public void onExpandStart(ListExpandHelper listExpandHelper) {
	    // Only expand start is animated; the other three callbacks do nothing.
	    Animation rotateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_up_anim);
	    rootLayout.findViewById(2131099849).startAnimation(rotateAnimation);
	}

	@Override
	public void onExpandEnd(ListExpandHelper listExpandHelper) {
	}

	@Override
	public void onShrinkStart(ListExpandHelper listExpandHelper) {
	}
	
	@Override
	public void onShrinkEnd(ListExpandHelper listExpandHelper) {
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		JKLog.LOGI(String.format("mPager.getCurrentItem() returns %d", viewPager.getCurrentItem()));	
		// The lists start the detail activity through getParentFragment(), so results arrive here.
		// They are passed on to the list on the page now shown.
		pagerAdapter.getItem(viewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
	}
}

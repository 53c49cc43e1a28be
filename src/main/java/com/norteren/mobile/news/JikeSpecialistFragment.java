/*
 * Builds the specialist tab's view: a ViewPager fed by SpecialistPagerAdapter, a PageIndicator
 * bound to that pager, and a menu button handled by SpecialistMenuClickListener. While the
 * fragment is resumed, SpecialistReceiver listens for the theme-changed broadcast, and applyTheme
 * repaints the pager background for the current theme mode.
 */
package com.norteren.mobile.news;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norteren.mobile.news.app.BaseFragment;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.manager.ThemeManager;
import com.viewpagerindicator.PageIndicator;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * The specialist tab: a pager over the hot weibo topics and the People's Daily blog.
 */
public class JikeSpecialistFragment extends BaseFragment {

	private View rootLayout = null;
	private ViewPager viewPager = null;

	/**
	 * The pages the adapter has built, by position.
	 */
	final Map<Integer, WeakReference> fragmentRefs = new HashMap<Integer, WeakReference>();

	/**
	 * Created once with the fragment and registered only between onResume and onPause.
	 */
	private BroadcastReceiver themeReceiver = new SpecialistReceiver(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		rootLayout = inflater.inflate(R.layout.jike_specialist_layout, null);
		viewPager = (ViewPager) rootLayout.findViewById(R.id.viewpager);
		viewPager.setAdapter(new SpecialistPagerAdapter(this));

		// setViewPager reads the pager's adapter, so the adapter is set first.
		PageIndicator pageIndicator = (PageIndicator) rootLayout.findViewById(R.id.viewpagerindicator);
		pageIndicator.setViewPager(viewPager);

		rootLayout.findViewById(R.id.menu_button).setOnClickListener(new SpecialistMenuClickListener(this));
		CustomEvent.logPV(getActivity(), "jike_spacialist_page");
		return rootLayout;
	}

	@Override
	public void onResume() {
		super.onResume();
		getActivity().registerReceiver(themeReceiver, new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));
		// Also called on each resume, since a theme change made while paused reaches no receiver.
		applyTheme();
	}

	@Override
	public void onPause() {
		// Must stay paired with the registration in onResume; unregistering a receiver that is not
		// registered throws IllegalArgumentException.
		getActivity().unregisterReceiver(themeReceiver);
		super.onPause();
	}

	final void applyTheme() {
		viewPager.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.universe_bg));
	}
}

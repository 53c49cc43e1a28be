/*
 * Keeps the splash guide page indicator in step with the pager by activating the dot for each
 * newly selected page; both scroll callbacks do nothing.
 */
package com.norteren.mobile.news.activities;

import android.support.v4.view.ViewPager;

final class SplashPageChangeListener implements ViewPager.OnPageChangeListener
{
	SplashPageChangeListener(SplashActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onPageScrollStateChanged(int state)
	{

	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels)
	{

	}

	@Override
	public void onPageSelected(int index)
	{
		activity.pageIndicator.setActiveDot(index);
	}
	
	private final SplashActivity activity;
}

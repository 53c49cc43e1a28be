/*
 * Leaves the splash guide by calling goHome on the adapter's activity when the home button is
 * clicked.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

final class SplashPagerClickListener implements View.OnClickListener
{
	SplashPagerClickListener(SplashPagerAdapter adapter)
	{
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View v)
	{
		adapter.activity.goHome();
	}
	
	private final SplashPagerAdapter adapter;
}

/*
 * Maps pull-to-refresh gestures on the prediction list to loads. Pulling down reloads from the
 * start with loadPredictions(true), and pulling up appends more with loadPredictions(false).
 */
package com.norteren.mobile.news.activities;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

final class WeiboPredictionRefreshListener implements
		OnRefreshListener2
{
	WeiboPredictionRefreshListener(WeiboPredictionActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView)
	{
		activity.loadPredictions(true);
	}
	
	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView)
	{
		activity.loadPredictions(false);
	}
	
	final WeiboPredictionActivity activity;
}

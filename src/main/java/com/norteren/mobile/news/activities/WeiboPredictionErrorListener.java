/*
 * Ends the prediction list's refresh indicator when a load fails, leaving the current statuses and
 * the pull mode unchanged.
 */
package com.norteren.mobile.news.activities;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

final class WeiboPredictionErrorListener implements ErrorListener
{
	WeiboPredictionErrorListener(WeiboPredictionActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onErrorResponse(VolleyError error)
	{
		activity.listView.onRefreshComplete();
	}
	
	final WeiboPredictionActivity activity;
}

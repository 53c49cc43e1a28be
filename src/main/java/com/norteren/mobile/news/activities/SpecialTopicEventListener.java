/*
 * Logs analytics events for the special topic news list. Pulling up and pulling down each log a
 * fixed event name, and tapping any item logs a detail page view under the fixed source
 * special_topic_page.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.ui.CommonNewsListView;
import com.norteren.mobile.news.ui.CommonNewsListView.EventListener;

final class SpecialTopicEventListener implements EventListener
{
	SpecialTopicEventListener(SpecialTopicActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onPullUp(CommonNewsListView adapterView)
	{
		CustomEvent.logEV(activity, "special_topic_pull_more");
		
	}

	@Override
	public void onPullDown(CommonNewsListView adapterView)
	{
		CustomEvent.logEV(activity, "special_topic_pull_refresh");
		
	}

	@Override
	public void onItemClick(CommonNewsListView adapterView, int position)
	{
		CustomEvent.logDetailPV(activity, "special_topic_page");	 
	}
	
	private final SpecialTopicActivity activity;
}

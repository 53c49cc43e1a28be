/*
 * Reports user actions on the recommended news list to analytics. Pulling up and pulling down each
 * log their own event, and opening an item logs a detail page view tagged with the channel page
 * label. None of these handlers change the list.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.ui.CommonNewsListView;
import com.norteren.mobile.news.ui.CommonNewsListView.EventListener;

final class RecommendedNewsEventListener implements EventListener {
	final RecommendedNewsActivity activity;

	RecommendedNewsEventListener(final RecommendedNewsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPullUp(final CommonNewsListView view) {
		CustomEvent.logEV(activity, "channel_pull_more");
	}

	@Override
	public final void onPullDown(final CommonNewsListView view) {
		CustomEvent.logEV(activity, "channel_pull_refresh");
	}

	@Override
	public final void onItemClick(final CommonNewsListView view, final int index) {
		CustomEvent.logDetailPV(activity, "channel_page");
	}
}

/*
 * Logs user actions on the search result list. Pulling up records a load-more event, opening an
 * item records a detail page view labelled with the search title string, and pulling down records
 * nothing.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.ui.CommonNewsListView;
import com.norteren.mobile.news.ui.CommonNewsListView.EventListener;

final class SearchResultEventListener implements EventListener {
	final SearchResultActivity activity;

	SearchResultEventListener(final SearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPullUp(final CommonNewsListView view) {
		CustomEvent.logEV(activity, "search_result_pull_more");
	}

	@Override
	public final void onPullDown(final CommonNewsListView view) {
	}

	@Override
	public final void onItemClick(final CommonNewsListView view, final int index) {
		CustomEvent.logDetailPV(activity,
				activity.getString(R.string.search_title));
	}
}

/*
 * Reports events of the local news list to CustomEvent under local_* names, using the activity of
 * the owning view. Only an item click changes app state, through NewsActivity's flag.
 */
package com.norteren.mobile.news.ui;

import com.norteren.mobile.news.activities.NewsActivity;
import com.norteren.mobile.news.constants.CustomEvent;

/**
 * Logs the list's pulls and opened items; an opened item also sets NewsActivity's local news flag.
 */
final class LocalNewsEventListener implements CommonNewsListView.EventListener {
	final LocalNewsView view;

	LocalNewsEventListener(LocalNewsView view) {
		this.view = view;
	}

	@Override
	public final void onItemClick(CommonNewsListView listView, int position) {
		// The flag is set before the page view is logged; the position is not used.
		NewsActivity.setLocalNewsFlag();
		CustomEvent.logDetailPV(view.activity, "local_news_page");
	}

	@Override
	public final void onPullUp(CommonNewsListView listView) {
		CustomEvent.logEV(view.activity, "local_pull_more");
	}

	@Override
	public final void onPullDown(CommonNewsListView listView) {
		CustomEvent.logEV(view.activity, "local_pull_refresh");
	}
}

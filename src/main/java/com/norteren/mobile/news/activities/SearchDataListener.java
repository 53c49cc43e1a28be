/*
 * Reacts to load results on the search list. Only an empty result during a refresh swaps in the
 * empty result view. Completion, errors and empty load-more pages are ignored.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.ui.CommonNewsListView;
import com.norteren.mobile.news.ui.CommonNewsListView.DataListener;

final class SearchDataListener implements DataListener {
	final SearchActivity activity;

	SearchDataListener(final SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDataComplete(final CommonNewsListView view,
			final boolean refreshing) {
	}

	@Override
	public final void onDataEmpty(final CommonNewsListView view,
			final boolean refreshing) {
		if (refreshing) {
			activity.setResultEmptyView();
		}
	}

	@Override
	public final void onDataError(final CommonNewsListView view,
			final boolean refreshing) {
	}
}

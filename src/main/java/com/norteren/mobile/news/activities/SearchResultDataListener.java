/*
 * Reacts to load results on the search result screen. Any completed load sets the title to the
 * search title string, and an empty result during a refresh shows the empty result view. Errors
 * are ignored.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.ui.CommonNewsListView;
import com.norteren.mobile.news.ui.CommonNewsListView.DataListener;

final class SearchResultDataListener implements DataListener {
	final SearchResultActivity activity;

	SearchResultDataListener(final SearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDataComplete(final CommonNewsListView view,
			final boolean refreshing) {
		activity.mTitleView.setTitle(R.string.search_title);
	}

	// 加载完成后显示无结果页面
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

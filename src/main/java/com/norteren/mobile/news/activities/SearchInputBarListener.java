/*
 * Passes search box events to the activity, storing the current text as the suggestion query on
 * every event.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.ui.views.InputBar;
import com.norteren.mobile.ui.views.InputBar.InputBarListener;

final class SearchInputBarListener implements InputBarListener {
	final SearchActivity activity;

	SearchInputBarListener(final SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onConfirm(final InputBar bar, final String query) {
		activity.suggestionQuery = query;
		// Confirming a blank query only records it; a real query runs the search and moves focus
		// to the result list.
		if (query != null && query.length() != 0) {
			activity.search(query);
			activity.resultList.requestFocus();
		}
	}

	@Override
	public final void onTextChanged(final InputBar bar, final String query) {
		activity.suggestionQuery = query;
		// Editing matches the focus listener: blank text shows the empty view, and any other text
		// requests suggestions.
		if (query == null || query.length() == 0) {
			activity.showEmptyView();
		} else {
			activity.requestSuggestions();
		}
	}
}

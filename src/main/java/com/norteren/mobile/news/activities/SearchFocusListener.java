/*
 * When the search box gains focus, this shows the empty view for a blank query or requests
 * suggestions for the text already typed. Losing focus does nothing.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

final class SearchFocusListener implements View.OnFocusChangeListener {
	final SearchActivity activity;

	SearchFocusListener(final SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFocusChange(final View v, final boolean hasFocus) {
		if (hasFocus) {
			if (activity.suggestionQuery == null
					|| activity.suggestionQuery.length() == 0) {
				activity.showEmptyView();
			} else {
				activity.requestSuggestions();
			}
		}
	}
}

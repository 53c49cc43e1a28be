/*
 * Starts a search for the tapped suggestion, reading its text from the suggestion adapter's items
 * at the list position.
 */
package com.norteren.mobile.news.activities;

import android.view.View;
import android.widget.AdapterView;

final class SuggestItemClickListener implements
		AdapterView.OnItemClickListener {
	final SearchActivity activity;

	SuggestItemClickListener(final SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(final AdapterView parent, final View view,
			final int position, final long id) {
		activity.search(activity.suggestionAdapter.items.get(position));
	}
}

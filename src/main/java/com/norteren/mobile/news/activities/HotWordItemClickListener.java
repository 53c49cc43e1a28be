/*
 * Starts a search for the tapped hot word and logs the tap as an analytics event.
 */
package com.norteren.mobile.news.activities;

import android.view.View;
import android.widget.AdapterView;

import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.entities.HotWord;

final class HotWordItemClickListener implements AdapterView.OnItemClickListener {
	final SearchActivity activity;

	HotWordItemClickListener(final SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(final AdapterView parent, final View view,
			final int position, final long id) {
		CustomEvent.logEV(activity, "search_by_hotword");
		// The tap is logged before the bounds check, so a tap with a null list or an out-of-range
		// position is still counted but searches nothing.
		if (activity.hotWords != null && position >= 0
				&& position < activity.hotWords.size()) {
			final HotWord hotWord = activity.hotWords.get(position);
			activity.search(hotWord.getWord());
		}
	}
}

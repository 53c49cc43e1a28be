/*
 * Turns a click on a NewsListItemViewPager into an item click on its enclosing ListView, passing
 * the pager as the clicked view; a negative position or no listener does nothing.
 */
package com.norteren.mobile.news.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

final class NewsPagerItemClickListener implements View.OnClickListener {
	public final void onClick(View v) {
		final int selectedPosition = owner.getPositionInList();
		if (selectedPosition >= 0) {
			final ListView listView = owner.getParentListView();
			final AdapterView.OnItemClickListener listener = listView.getOnItemClickListener();
			if (null != listener) {
				// The adapter id skips header rows: position 3 with one header asks the adapter
				// for item 2.
				final long id = listView.getAdapter().getItemId(selectedPosition - listView.getHeaderViewsCount());
				listener.onItemClick(listView, owner, selectedPosition, id);
			}
		}
	}
	
	NewsPagerItemClickListener(NewsListItemViewPager parent) {
		owner = parent;
	}
	
	private final NewsListItemViewPager owner;
}

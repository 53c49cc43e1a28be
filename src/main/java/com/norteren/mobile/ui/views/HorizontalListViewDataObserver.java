/*
 * Keeps a horizontal list in step with its adapter: both callbacks stop any fling, clear the touch
 * state and relayout, and only invalidation also resets the list.
 */
package com.norteren.mobile.ui.views;

import android.database.DataSetObserver;

final class HorizontalListViewDataObserver extends DataSetObserver {

	final HorizontalListView listView;
	
	HorizontalListViewDataObserver(HorizontalListView listView) {
		this.listView = listView;
	}
	
	@Override
	public final void onChanged() {
		listView.markDataChanged();
		listView.stopFling();

		listView.resetTouchState();
		listView.invalidate();
		listView.requestLayout();
	}

	@Override
	public final void onInvalidated() {
		listView.stopFling();

		listView.resetTouchState();
		listView.reset();
		listView.invalidate();
		listView.requestLayout();
	}
}

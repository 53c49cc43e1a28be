package com.norteren.mobile.ui.views;

import android.database.DataSetObserver;

final class HorizontalListViewDataObserver extends DataSetObserver {

	final HorizontalListView listView;
	
	HorizontalListViewDataObserver(HorizontalListView listView) {
		this.listView = listView;
	}
	
	@Override
	public final void onChanged() {
		HorizontalListView.access$2900(listView);
		HorizontalListView.access$3000(listView);

		listView.resetTouchState();
		listView.invalidate();
		listView.requestLayout();
	}

	@Override
	public final void onInvalidated() {
		HorizontalListView.access$3000(listView);

		listView.resetTouchState();
		listView.reset();
		listView.invalidate();
		listView.requestLayout();
	}
}

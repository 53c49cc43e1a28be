/*
 * Runnable that requests a new layout pass on its horizontal list view each time it runs.
 */
package com.norteren.mobile.ui.views;

final class HorizontalListViewLayoutRunnable implements Runnable {

	final HorizontalListView listView;
	
	HorizontalListViewLayoutRunnable(HorizontalListView listView) {
		this.listView = listView;
	}
	
	@Override
	public final void run() {
		listView.requestLayout();
	}
}

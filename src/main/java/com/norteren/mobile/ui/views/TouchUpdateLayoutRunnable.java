/*
 * Runnable that requests a new layout pass on its list view each time it runs.
 */
package com.norteren.mobile.ui.views;

final class TouchUpdateLayoutRunnable implements Runnable {

	final TouchUpdateListView listView;
	
	TouchUpdateLayoutRunnable(TouchUpdateListView listView) {
		this.listView = listView;
	}
	
	@Override
	public final void run() {
		listView.requestLayout();
	}
}

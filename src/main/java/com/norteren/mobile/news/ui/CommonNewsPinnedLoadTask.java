/*
 * Starts a load on the pinned list with the mode forced to pull-down refresh, then restores the
 * mode the list had before.
 */
package com.norteren.mobile.news.ui;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;

final class CommonNewsPinnedLoadTask implements Runnable {

	final CommonNewsPinnedListView listView;
	
	CommonNewsPinnedLoadTask(final CommonNewsPinnedListView listView) {
		this.listView = listView;
	}
	
	public final void run() {
		Mode currentMode = listView.getMode();
		listView.setMode(Mode.PULL_DOWN_TO_REFRESH);
		listView.startLoadData();
		listView.setMode(currentMode);
	}
}

/*
 * Maps the pull gestures of a pull-to-refresh list to the owner's dataLoader: pulling down reloads
 * the first page and pulling up fetches the next one.
 */
package com.norteren.mobile.news.ui;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

final class PictureListPullRefreshListenerAlt implements OnRefreshListener2 {
	public final void onPullDownToRefresh(PullToRefreshBase refreshView) {
		owner.dataLoader.loadFirstPage();
	}

	public final void onPullUpToRefresh(PullToRefreshBase refreshView) {
		owner.dataLoader.loadNextPage();
	}

	PictureListPullRefreshListenerAlt(PictureListView parent) {
		owner = parent;
	}
	
	final PictureListView owner;
}

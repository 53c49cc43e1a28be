package com.norteren.mobile.news.ui;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

/**
 * Pull down calls dataLoader.loadFirstPage and pull up calls loadNextPage; both go to the owner's loader.
 */
final class PictureListPullRefreshListener implements OnRefreshListener2 {
	public final void onPullDownToRefresh(PullToRefreshBase refreshView) {
		owner.dataLoader.loadFirstPage();
	}

	public final void onPullUpToRefresh(PullToRefreshBase refreshView) {
		owner.dataLoader.loadNextPage();
	}

	PictureListPullRefreshListener(PictureListView parent) {
		owner = parent;
	}

	final PictureListView owner;
}

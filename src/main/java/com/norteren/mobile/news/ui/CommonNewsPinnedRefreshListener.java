/*
 * Maps the two pull gestures onto data requests. Pulling down calls requestData with refresh true,
 * and pulling up calls it with false. In both cases the request is issued before the optional
 * event listener hears of the gesture.
 */
package com.norteren.mobile.news.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

final class CommonNewsPinnedRefreshListener implements
		OnRefreshListener2<ListView> {

	final CommonNewsPinnedListView listView;
	
	CommonNewsPinnedRefreshListener(final CommonNewsPinnedListView listView) {
		this.listView = listView;
	}
	
	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		listView.requestData(true);
        if (listView.eventListener != null)
        	listView.eventListener.onPullDown(listView);
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		listView.requestData(false);
        if (listView.eventListener != null)
        	listView.eventListener.onPullUp(listView);
	}

}

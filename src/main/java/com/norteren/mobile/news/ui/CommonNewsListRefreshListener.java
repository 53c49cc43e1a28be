/*
 * Maps the two pull gestures onto page requests. Pulling down calls requestPage with refresh true,
 * and pulling up calls it with false. In both cases the request is issued before the optional
 * event listener hears of the gesture.
 */
package com.norteren.mobile.news.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

final class CommonNewsListRefreshListener implements 
	OnRefreshListener2<ListView> {
	
	final CommonNewsListView listView;
	
	CommonNewsListRefreshListener(final CommonNewsListView listView) {
		this.listView = listView;
	}
    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        listView.requestPage(true);
        if (listView.eventListener != null)
            listView.eventListener.onPullDown(listView);
    }
    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        listView.requestPage(false);
        if (listView.eventListener != null)
            listView.eventListener.onPullUp(listView);
    }
}

/*
 * Handles both pull gestures of the home list. Pulling down refreshes the banner and weather when
 * a banner exists, requests fresh news and logs the event.
 */
package com.norteren.mobile.news;

import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.norteren.mobile.news.constants.CustomEvent;

final class HomePullRefreshListener implements PullToRefreshBase.OnRefreshListener2 {

    final HomeFragment fragment;

    HomePullRefreshListener(HomeFragment f) {
        fragment = f;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase refreshView) {
        fragment.stopScroll();
        if (fragment.banner != null) {
            fragment.banner.loadDataIfInvalid();
            fragment.weatherView.checkRefresh();
        }
        fragment.newsLoader.requestNews();
        CustomEvent.logEV(fragment.getActivity(), "home_pull_refresh");
    }

    /**
     * 上拉: 到底了
     */
    @Override
    public final void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // There is no paging: a pull-up ends the refresh at once, limits the list to pull-down
        // refreshing so pull-up stops firing, and shows a no-more toast.
        fragment.listView.onRefreshComplete();
        fragment.listView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        Toast.makeText(fragment.getActivity(), R.string.toast_no_more, Toast.LENGTH_SHORT).show();
    }
}

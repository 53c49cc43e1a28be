/*
 * Runs after the back-to-top jump: it shows the pull-down refreshing state on the home list and
 * requests fresh news.
 */
package com.norteren.mobile.news;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;

final class HomeScrollTopRunnable implements Runnable {

    final HomeScrollTopListener listener;

    HomeScrollTopRunnable(HomeScrollTopListener homeScrollTopListener) {
        listener = homeScrollTopListener;
    }

    @Override
    public final void run() {
        PullToRefreshBase.Mode oldMode = listener.fragment.listView.getCurrentMode();
        // Pull-down mode is forced only for the setRefreshing call, so the header refresh is
        // shown, and then the list's previous mode is restored.
        listener.fragment.listView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        listener.fragment.listView.setRefreshing();
        listener.fragment.listView.setMode(oldMode);
        listener.fragment.newsLoader.requestNews();
    }
}

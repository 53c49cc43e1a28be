/*
 * Handles a pull-to-refresh gesture on the hot Weibo list by logging the event and reloading. The
 * error listener ends the refresh state when a load fails.
 */
package com.norteren.mobile.news.fragments;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.norteren.mobile.news.constants.CustomEvent;

final class HotWeiboRefreshListener implements PullToRefreshBase.OnRefreshListener {
    final HotWeiboListFragment fragment;

    HotWeiboRefreshListener(HotWeiboListFragment hotWeiboFragment) {
        fragment = hotWeiboFragment;
    }

    @Override
    public final void onRefresh(PullToRefreshBase refreshView) {
        CustomEvent.logEV(fragment.getActivity(), "hot_weibo_pull_refresh");
        fragment.loadHotWeibo();
    }
}

/*
 * Forwards CommonNewsListView events from HotNewsActivity to analytics. Pulling up and pulling
 * down each log a named custom event, and tapping an item logs a detail page view under the
 * hot-news page name. None of the callbacks loads or changes list data.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.ui.CommonNewsListView;
import com.norteren.mobile.news.ui.CommonNewsListView.EventListener;
import com.norteren.news.R;

final class HotNewsEventListener implements EventListener {

    final HotNewsActivity activity;

    HotNewsEventListener(HotNewsActivity activity) { this.activity = activity;};

    @Override
    public void onPullUp(CommonNewsListView listView) {
        CustomEvent.logEV(this.activity, "channel_pull_more");
    }

    @Override
    public void onPullDown(CommonNewsListView listView) {
        CustomEvent.logEV(this.activity, "channel_pull_refresh");
    }

    @Override
    public void onItemClick(CommonNewsListView listView, int position) {
        String pageName = this.activity.getString(R.string.PV_hotNews);
        CustomEvent.logDetailPV(this.activity, pageName);
    }
}

/*
 * Event listener for the local news list that only records analytics. Pull-up and pull-down each
 * log an event, and tapping an item logs a detail page view.
 */
package com.norteren.mobile.news;

import com.norteren.mobile.news.activities.NewsActivity;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.ui.CommonNewsPinnedListView;
import com.norteren.mobile.news.ui.CommonNewsPinnedListView.EventListener;

final class LocalNewsListListener implements CommonNewsPinnedListView.EventListener {
    final LocalNewsFragment fragment;

    LocalNewsListListener(LocalNewsFragment f) {
        fragment = f;
    }

    @Override
    public final void onPullUp(CommonNewsPinnedListView listView) {
        CustomEvent.logEV(fragment.getActivity(), "local_pull_more");
    }

    @Override
    public final void onPullDown(CommonNewsPinnedListView listView) {
        CustomEvent.logEV(fragment.getActivity(), "local_pull_refresh");
    }

    @Override
    public final void onItemClick(CommonNewsPinnedListView listView, int position) {
        // Only the item-click path sets NewsActivity's local-news flag; the pull handlers load no
        // data here and only log.
        NewsActivity.setLocalNewsFlag();
        CustomEvent.logDetailPV(fragment.getActivity(), "local_news_page");
    }
}

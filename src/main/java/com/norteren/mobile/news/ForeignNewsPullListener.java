/*
 * Forwards pull and item events from a foreign-news list view to analytics under fixed event
 * names. It reads only the container's context and changes no list or fragment state.
 */
package com.norteren.mobile.news;

import android.view.ViewGroup;

import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.ui.CommonNewsListView;

final class ForeignNewsPullListener implements CommonNewsListView.EventListener {
    final ForeignNewsFragment.ForeignNewsListFragment fragment;
    final ViewGroup container;

    ForeignNewsPullListener(ForeignNewsFragment.ForeignNewsListFragment fragment, ViewGroup container) {
        this.fragment = fragment;
        this.container = container;
    }

    @Override
    public void onPullUp(CommonNewsListView view) {
        CustomEvent.logEV(container.getContext(), "foreign_pull_more");
    }

    @Override
    public void onPullDown(CommonNewsListView view) {
        CustomEvent.logEV(container.getContext(), "foreign_pull_refresh");
    }

    @Override
    public void onItemClick(CommonNewsListView view, int position) {
        // Item taps are counted as a detail page view under one page name, separate from the pull
        // events above.
        CustomEvent.logDetailPV(container.getContext(), "oversea_news_page");
    }
}

/*
 * Records analytics for the recommended-news list. Pull-up and pull-down send fixed event names,
 * and item taps count a detail page view under the recommended news page name. Events use the
 * fragment's activity as context, so it must be attached.
 */
package com.norteren.mobile.news;

import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.ui.CommonNewsListView;

final class RecommendedNewsListListener implements CommonNewsListView.EventListener {
    final RecommendedNewsFragment fragment;

    RecommendedNewsListListener(RecommendedNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullUp(CommonNewsListView view) {
        CustomEvent.logEV(fragment.getActivity(), "recommended_pull_more");
    }

    @Override
    public void onPullDown(CommonNewsListView view) {
        CustomEvent.logEV(fragment.getActivity(), "recommended_pull_refresh");
    }

    @Override
    public void onItemClick(CommonNewsListView view, int position) {
        CustomEvent.logDetailPV(fragment.getActivity(), "recommended_news_page");
    }
}

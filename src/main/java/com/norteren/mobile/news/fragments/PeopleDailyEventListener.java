/*
 * Reports list interactions on the People Daily page to analytics: a pull-up, a pull-down and an
 * item tap each send one fixed event name. Nothing is loaded here, and the view and the clicked
 * position are ignored.
 */
package com.norteren.mobile.news.fragments;

import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.ui.CommonNewsPinnedListView;
import com.norteren.mobile.news.ui.CommonNewsPinnedListView.EventListener;

final class PeopleDailyEventListener implements EventListener {
  final PeopleDailyBlogFragment fragment;

  PeopleDailyEventListener(PeopleDailyBlogFragment fragment) {
    this.fragment = fragment;
  }

  public final void onPullUp(CommonNewsPinnedListView refreshView) {
    CustomEvent.logEV(fragment.context, "people_daily_pull_more");
  }

  public final void onPullDown(CommonNewsPinnedListView refreshView) {
    CustomEvent.logEV(fragment.context, "people_daily_pull_refresh");
  }

  public final void onItemClick(CommonNewsPinnedListView refreshView, int position) {
    // Item taps are logged as a detail page view through logDetailPV rather than logEV.
    CustomEvent.logDetailPV(fragment.context, "people_daily_page");
  }
}

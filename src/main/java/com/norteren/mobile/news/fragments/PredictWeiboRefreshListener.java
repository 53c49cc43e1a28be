/*
 * Maps the two pull gestures of the pull-to-refresh view to topic loads: pulling down calls
 * loadTopics(true) and pulling up calls loadTopics(false).
 */
package com.norteren.mobile.news.fragments;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class PredictWeiboRefreshListener implements PullToRefreshBase.OnRefreshListener2 {
  final PredictWeiboListFragment fragment;

  PredictWeiboRefreshListener(PredictWeiboListFragment fragment) {
    this.fragment = fragment;
  }

  public final void onPullDownToRefresh(PullToRefreshBase refreshView) {
    fragment.loadTopics(true);
  }

  public final void onPullUpToRefresh(PullToRefreshBase refreshView) {
    fragment.loadTopics(false);
  }
}

/*
 * Runnable that briefly switches the weibo list's pull-to-refresh view to pull-down mode and then
 * back to its saved mode.
 */
package com.norteren.mobile.news.fragments;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class PredictWeiboModeResetRunnable implements Runnable {
  final PredictWeiboListFragment fragment;

  PredictWeiboModeResetRunnable(PredictWeiboListFragment fragment) {
    this.fragment = fragment;
  }

  public final void run() {
    // Switching the mode and back resets the pull-to-refresh view's state
    PullToRefreshBase.Mode mode = fragment.refreshView.getMode();
    fragment.refreshView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
    fragment.refreshView.setMode(mode);
  }
}

/*
 * Runnable posted by PredictWeiboTopClickListener that shows the refreshing indicator and then
 * loads topics with refresh set to true.
 */
package com.norteren.mobile.news.fragments;

final class PredictWeiboScrollTopRunnable implements Runnable {
  final PredictWeiboTopClickListener clickListener;

  PredictWeiboScrollTopRunnable(PredictWeiboTopClickListener clickListener) {
    this.clickListener = clickListener;
  }

  public final void run() {
    clickListener.fragment.refreshView.setRefreshing();
    clickListener.fragment.loadTopics(true);
  }
}

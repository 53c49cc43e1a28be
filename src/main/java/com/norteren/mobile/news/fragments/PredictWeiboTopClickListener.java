/*
 * Handles the top button: it jumps the list to its first row, posts a refreshing load 500 ms later
 * and logs a home_top event.
 */
package com.norteren.mobile.news.fragments;

import android.view.View;
import android.widget.ListView;

import com.norteren.mobile.news.constants.CustomEvent;

final class PredictWeiboTopClickListener implements View.OnClickListener {
  final PredictWeiboListFragment fragment;

  PredictWeiboTopClickListener(PredictWeiboListFragment fragment) {
    this.fragment = fragment;
  }

  public final void onClick(View v) {
    ListView listView = fragment.refreshView.getRefreshableView();
    listView.setSelection(0);

    // The refresh runs 500 ms after the jump, posted on the refresh view's message queue.
    fragment.refreshView.postDelayed(new PredictWeiboScrollTopRunnable(this), 500);

    CustomEvent.logEV(fragment.getActivity(), "home_top");
  }
}

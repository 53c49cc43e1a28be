/*
 * Applies a parsed topic list to the fragment. A refresh clears the old topics first, otherwise
 * the new topics are appended. The adapter is then notified.
 */
package com.norteren.mobile.news.fragments;

import com.android.volley.Response;

import java.util.List;

final class PredictWeiboResponseListener implements Response.Listener {
  final PredictWeiboListFragment fragment;
  final boolean refresh;

  PredictWeiboResponseListener(PredictWeiboListFragment fragment, boolean refresh) {
    this.fragment = fragment;
    this.refresh = refresh;
  }

  public final void onResponse(Object response) {
    List newTopics = (List) response;
    // A null or empty result leaves the list untouched even on refresh, but the refresh indicator
    // is still ended below.
    if (newTopics != null && newTopics.size() > 0) {
      if (refresh) {
        fragment.topics.clear();
      }
      fragment.topics.addAll(newTopics);
      // topicCount is kept equal to the list size after each non-empty update.
      fragment.topicCount = fragment.topics.size();
      fragment.adapter.notifyDataSetChanged();
    }
    fragment.refreshView.onRefreshComplete();
  }
}

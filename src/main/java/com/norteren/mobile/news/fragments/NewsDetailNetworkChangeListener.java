/*
 * Redisplays the fragment's current news whenever the network receiver reports a change, ignoring
 * the previous state passed in.
 */
package com.norteren.mobile.news.fragments;

import com.norteren.mobile.news.broadcast.NetworkChangeBroadcastReceiver;

final class NewsDetailNetworkChangeListener implements NetworkChangeBroadcastReceiver.OnNetworkChangeListener {
  final NewsDetailFragment fragment;

  NewsDetailNetworkChangeListener(NewsDetailFragment fragment) {
    this.fragment = fragment;
  }

  public final void onNetworkChanged(NetworkChangeBroadcastReceiver from, int oldNetworkState) {
    NewsDetailFragment.displayNewsInfo(fragment, fragment.news);
  }
}

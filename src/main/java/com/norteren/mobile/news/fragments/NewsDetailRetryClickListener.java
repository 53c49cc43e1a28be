/*
 * Tap-to-retry listener armed by NewsDetailLoadCallback.onError: it detaches itself from the web
 * container first, so further taps do nothing until the next error, then calls requestNews.
 */
package com.norteren.mobile.news.fragments;

import android.view.View;

final class NewsDetailRetryClickListener implements View.OnClickListener {
  final NewsDetailLoadCallback callback;

  NewsDetailRetryClickListener(NewsDetailLoadCallback callback) {
    this.callback = callback;
  }

  public final void onClick(View v) {
    callback.fragment.webContainer.setOnClickListener(null);
    callback.fragment.requestNews();
  }
}

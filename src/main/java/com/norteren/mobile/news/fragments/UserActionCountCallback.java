/*
 * Receives loaded up and down counts for a news item and applies them only when isCurrentNews
 * matches the id, so results for other news are dropped.
 */
package com.norteren.mobile.news.fragments;

import com.norteren.mobile.news.loader.UserActionCountDataLoader;

final class UserActionCountCallback implements UserActionCountDataLoader.Callback {
  final NewsDetailFragment fragment;

  UserActionCountCallback(NewsDetailFragment fragment) {
    this.fragment = fragment;
  }

  public final void onDataComplete(long newsId, int ups, int downs, int commentCount) {
    if (NewsDetailFragment.isCurrentNews(fragment, newsId)) {
      // Button text is set only when upButton exists, but the meta is updated and the icons
      // refreshed either way; commentCount is not used here.
      if (fragment.upButton != null) {
        fragment.upButton.setText(Integer.toString(ups));
        fragment.downButton.setText(Integer.toString(downs));
      }
      fragment.news.getMeta().setUps(ups);
      fragment.news.getMeta().setDowns(downs);

      fragment.updateActionIcons();
    }
  }
}

/*
 * Handles a down-vote click: unless warnIfVoted returns true for the news id, it logs the event,
 * posts a down vote and refreshes the vote icons.
 */
package com.norteren.mobile.news.fragments;

import android.view.View;

import com.norteren.mobile.news.constants.CustomEvent;

final class NewsDetailDownClickListener implements View.OnClickListener {
  final NewsDetailFragment fragment;

  NewsDetailDownClickListener(NewsDetailFragment fragment) {
    this.fragment = fragment;
  }

  public final void onClick(View v) {
    // With no news or no meta the id falls back to 0.
    long newsId = fragment.news == null || fragment.news.getMeta() == null ? 0 : fragment.news.getMeta().getId();
    String idStr =
        Long.toString(newsId);
    if (!NewsDetailFragment.warnIfVoted(fragment, idStr)) {
      CustomEvent.logEV(fragment.getActivity(), "detail_down_click");
      // postVote runs before updateActionIcons, so the icons are refreshed after the vote is
      // handed off.
      NewsDetailFragment.postVote(fragment, false, idStr);
      fragment.updateActionIcons();
    }
  }
}

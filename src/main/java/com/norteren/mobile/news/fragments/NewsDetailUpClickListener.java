/*
 * Handles an up-vote click. With no news or meta it does nothing; otherwise, unless warnIfVoted
 * returns true, it logs the event, posts an up vote and refreshes the vote icons.
 */
package com.norteren.mobile.news.fragments;

import android.view.View;

import com.norteren.mobile.news.constants.CustomEvent;

final class NewsDetailUpClickListener implements View.OnClickListener {
  final NewsDetailFragment fragment;

  NewsDetailUpClickListener(NewsDetailFragment fragment) {
    this.fragment = fragment;
  }

  public final void onClick(View v) {
    // This check keeps getId from being called when no news or meta is loaded.
    if ((fragment.news == null) || (fragment.news.getMeta() == null)) {
      return;
    }
    String idStr =
        Long.toString(fragment.news.getMeta().getId());
    if (!NewsDetailFragment.warnIfVoted(fragment, idStr)) {
      CustomEvent.logEV(fragment.getActivity(), "detail_up_click");
      NewsDetailFragment.postVote(fragment, true, idStr);
      fragment.updateActionIcons();
    }
  }
}

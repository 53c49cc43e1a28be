/*
 * Handles taps on the article screen's bottom bar. Back finishes the NewsActivity with its result.
 * Up, down, collect and share act on the shown article's id through NewsDetailFragment's static
 * helpers, after which the fragment redraws its action icons to show the new vote or collect
 * state.
 */
package com.norteren.mobile.news.fragments;

import android.view.View;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.activities.NewsActivity;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.news.wxapi.WXEntryActivity;

/**
 * One listener for the bottom bar icons (back, up, down, collect, more), dispatching on the
 * clicked view's id.
 */
final class ActionClickListener implements View.OnClickListener {
  final NewsDetailFragment fragment;

  ActionClickListener(NewsDetailFragment fragment) {
    this.fragment = fragment;
  }

  public final void onClick(View view) {
    if (view.getId() == R.id.back_button) {
      CustomEvent.logEV(fragment.getActivity(), "detail_back");
      ((NewsActivity) fragment.getActivity()).finishWithResult();
      return;
    }
    // Read only after the back check, so back never depends on the article's meta.
    long articleId = fragment.news.getMeta().getId();
    // The actions need the article id; nothing runs for id 0.
    if (articleId != 0L) {
      String docid = Long.toString(articleId);
      switch (view.getId()) {
        case R.id.up_icon:
          // Up and down use the same guard: the event is logged and the vote posted only when
          // warnIfVoted returns false.
          if (!NewsDetailFragment.warnIfVoted(fragment, docid)) {
            CustomEvent.logEV(fragment.getActivity(), "detail_up_click");
            NewsDetailFragment.postVote(fragment, true, docid);
          }
          break;
        case R.id.down_icon:
          if (!NewsDetailFragment.warnIfVoted(fragment, docid)) {
            CustomEvent.logEV(fragment.getActivity(), "detail_down_click");
            NewsDetailFragment.postVote(fragment, false, docid);
          }
          break;
        case R.id.collect_icon:
          NewsDetailFragment.toggleCollect(fragment, docid);
          break;
        case R.id.more_button:
          CustomEvent.logEV(fragment.getActivity(), "detail_share_click");
          WXEntryActivity.startShareNews(fragment.getActivity(), fragment.news);
          break;
      }
      // Runs after every case, even when a vote was refused or no case matched.
      fragment.updateActionIcons();
    }
  }
}

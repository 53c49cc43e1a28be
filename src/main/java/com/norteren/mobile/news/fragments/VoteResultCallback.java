/*
 * Handles the server result of one up or down vote for the news held as the loader's tag. Success
 * marks the vote, raises the local count by one and shows a success toast, but only while the
 * fragment still shows that news. A repeat error disables vote clicks and records the vote
 * locally. A contrary repeat error swaps the local record to the opposite vote, and failure
 * removes the local record.
 */
package com.norteren.mobile.news.fragments;

import android.widget.TextView;

import com.norteren.mobile.news.entities.News;
import com.norteren.mobile.news.loader.UserActionPostLoader;
import com.norteren.mobile.ui.views.PicToast;
import com.norteren.news.R;

final class VoteResultCallback implements UserActionPostLoader.PostCallback {
  final NewsDetailFragment fragment;
  final boolean isUp;
  /**
   * Slot passed to addUserAction when the server reports a repeat vote.
   */
  final int index;
  final UserActionPostLoader loader;

  VoteResultCallback(NewsDetailFragment fragment, boolean isUp, int index, UserActionPostLoader loader) {
    this.fragment = fragment;
    this.isUp = isUp;
    this.index = index;
    this.loader = loader;
  }

  /**
   * Success changes nothing unless isCurrentNews matches newsId.
   */
  public final void onSuccess(long newsId) {
    if (NewsDetailFragment.isCurrentNews(fragment, newsId)) {
      int toastMsgResId = isUp ? R.string.up_success :
          R.string.down_success;

      if (isUp) {
        fragment.markUpVoted();
      } else {
        fragment.markDownVoted();
      }
      // The new count is the stored one plus one, e.g. 41 ups become 42 in both meta and button
      // text; the button is skipped when it is null.
      if (isUp) {
        int ups = fragment.news.getMeta().getUps();
        fragment.news.getMeta().setUps(ups + 1);
        if (fragment.upButton != null) {
          fragment.upButton.setText(Integer.toString(ups + 1));
        }
      } else {
        int downs = fragment.news.getMeta().getDowns();
        fragment.news.getMeta().setDowns(downs + 1);
        if (fragment.downButton != null) {
          fragment.downButton.setText(Integer.toString(downs + 1));
        }
      }

      PicToast.makeToast(fragment.getActivity(), R.drawable.smile_toast_face, toastMsgResId).show();
    }
  }

  public final void onRepeatError(long newsId) {
    fragment.disableVoteClicks();

    // The vote is recorded with the news from the loader's tag, which need not be fragment.news.
    NewsDetailFragment.addUserAction(fragment, index, (News) loader.getTag());

    int toastMsgResId = isUp ? R.string.up_repeat_tip :
        R.string.down_repeat_tip;
    // The toast is skipped once the fragment has no activity; the local record is updated
    // regardless.
    if (fragment.getActivity() != null) {
      PicToast.makeToast(fragment.getActivity(), R.drawable.unhappy_toast_face, toastMsgResId).show();
    }
  }

  public final void onContraryRepeatError(long newsId) {
    fragment.disableVoteClicks();

    // The server already holds the opposite vote: replace the local record with it
    int from = isUp ? 0 : 1;
    // For an up vote that meets a stored down vote, from is 0 and to is 1, so slot 0 is deleted
    // and slot 1 added; a down vote does the reverse.
    int to = isUp ? 1 : 0;
    News news = (News) loader.getTag();
    fragment.userActionDao.deleteUserAction(from, news.getMeta());
    NewsDetailFragment.addUserAction(fragment, to, news);

    // The toast names the opposite direction, the vote the server already holds.
    int toastMsgResId = isUp ? R.string.down_repeat_tip :
        R.string.up_repeat_tip;
    if (fragment.getActivity() != null) {
      PicToast.makeToast(fragment.getActivity(), R.drawable.unhappy_toast_face, toastMsgResId).show();
    }

    fragment.updateActionIcons();
  }

  public final void onFail(long newsId) {
    // The slot is 0 for up and 1 for down, the same numbering onContraryRepeatError uses.
    int index = isUp ? 0 : 1;
    fragment.removeUserAction(index, (News) loader.getTag());

    int toastMsgResId = isUp ? R.string.up_failed :
        R.string.down_failed;
    if (fragment.getActivity() != null) {
      PicToast.makeToast(fragment.getActivity(), R.drawable.unhappy_toast_face, toastMsgResId).show();
    }

    fragment.updateActionIcons();
  }
}

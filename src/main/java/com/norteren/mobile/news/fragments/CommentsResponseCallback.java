/*
 * Parses the hot-comments response for a news detail screen and pushes it into the fragment's news
 * object and views. Status 0 stores the parsed comment list and status 2 stores an empty list.
 * Both take the total count from "num", and optInt makes that 0 when the field is absent. Other
 * statuses and request errors change nothing, and JSON exceptions are swallowed silently.
 */
package com.norteren.mobile.news.fragments;

import android.view.View;

import com.norteren.mobile.news.app.INetWorking;
import com.norteren.mobile.news.app.INetWorkingCallback;
import com.norteren.mobile.news.entities.Comment;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

final class CommentsResponseCallback implements INetWorkingCallback {
  final NewsDetailFragment fragment;

  CommentsResponseCallback(NewsDetailFragment fragment) {
    this.fragment = fragment;
  }

  public final void onError(INetWorking.Request request, int requestId, String reseasonDesc) {
  }

  public final void onReceivedContent(INetWorking.Request request, String content) {
    try {
      JSONObject json = new JSONObject(content);

      int status = json.getInt("status");
      if (status == 0) {
        ArrayList data = Comment.fromJsonArray(json.getJSONArray("data"));

        fragment.news.setHotComments(data);
        fragment.news.mCommentNum = json.optInt("num");
        // The model is updated even without a comments view; only the on-screen refresh and hiding
        // the loading indicator depend on hotCommentsView existing.
        if (fragment.hotCommentsView != null) {
          fragment.hotCommentsView.setVisibility(View.VISIBLE);
          fragment.hotCommentsView.setComments(fragment, fragment.news);

          fragment.commentButton.setText(Integer.toString(fragment.news.mCommentNum));

          NewsDetailFragment.hideLoading(fragment);
        }

      } else if (status == 2) {
        // Status 2 counts as zero comments: an empty list replaces any earlier comments, and the
        // view is still shown.
        fragment.news.setHotComments(new ArrayList());
        fragment.news.mCommentNum = json.optInt("num");
        if (fragment.hotCommentsView != null) {
          fragment.hotCommentsView.setVisibility(View.VISIBLE);
          NewsDetailFragment.hideLoading(fragment);

          fragment.hotCommentsView.setComments(fragment, fragment.news);
          fragment.commentButton.setText(Integer.toString(fragment.news.mCommentNum));
        }
      }
    } catch (JSONException e) {
    }
  }
}

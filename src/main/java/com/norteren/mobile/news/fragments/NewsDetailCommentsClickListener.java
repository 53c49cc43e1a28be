/*
 * Click listener that opens the full comment list for the fragment's current news, passing its
 * meta and a true flag to CommentListActivity.
 */
package com.norteren.mobile.news.fragments;

import android.view.View;

import com.norteren.mobile.news.activities.CommentListActivity;

final class NewsDetailCommentsClickListener implements View.OnClickListener {
  final NewsDetailFragment fragment;

  NewsDetailCommentsClickListener(NewsDetailFragment fragment) {
    this.fragment = fragment;
  }

  public final void onClick(View v) {
    CommentListActivity.startActivity(fragment.getActivity(), fragment.news.getMeta(), true);
  }
}

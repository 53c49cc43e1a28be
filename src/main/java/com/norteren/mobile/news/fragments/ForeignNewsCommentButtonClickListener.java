/*
 * Opens the comment list for the fragment's current article on any tap, passing its meta and
 * false, without the id or view checks the action bar makes.
 */
package com.norteren.mobile.news.fragments;

import android.view.View;

import com.norteren.mobile.news.activities.CommentListActivity;

final class ForeignNewsCommentButtonClickListener implements View.OnClickListener {
    final ForeignNewsDetailFragment fragment;

    ForeignNewsCommentButtonClickListener(ForeignNewsDetailFragment detailFragment) {
        fragment = detailFragment;
    }

    @Override
    public final void onClick(View view) {
        CommentListActivity.startActivity(fragment.getActivity(), fragment.news.getMeta(), false);
    }
}

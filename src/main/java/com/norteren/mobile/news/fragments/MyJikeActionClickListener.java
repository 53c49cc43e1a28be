/*
 * Handles taps on a My Jike entry row. An entry with target type 1 opens as an article through
 * NewsActivity, and any other type opens PictureDetailActivity with the entry's picture news.
 */
package com.norteren.mobile.news.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.ListExpandHelper;
import com.norteren.mobile.news.activities.NewsActivity;
import com.norteren.mobile.news.activities.PictureDetailActivity;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.ui.MyJikeView.UserActionDataHolder;

/**
 * Opens a news entry as an article (the row expands into it) and a picture entry as its picture
 * set.
 */
final class MyJikeActionClickListener implements AdapterView.OnItemClickListener {

    final MyJikeSingleActionFragment fragment;

    MyJikeActionClickListener(MyJikeSingleActionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes fragment.items directly, so the list must show no header rows ahead
        // of the entries.
        UserActionDataHolder holder = (UserActionDataHolder) fragment.items.get(position);
        if (holder.getTargetType() == 1) {
            // Stored so the fragment's onActivityResult can collapse this row once the article
            // closes.
            fragment.expandedPosition = position;
            NewsDetailExpandView.makeAnimate(ListExpandHelper.makeAnimParam(fragment.listView, position));
            NewsActivity.startSinglePageActivityForResult(fragment.getActivity(), holder.meta,
                    fragment.pageName, false, 0);
            CustomEvent.logDetailPV(fragment.getActivity(), fragment.pageName);
        } else {
            PictureDetailActivity.startActivity(fragment.getActivity(), holder.pictureNews);
        }
    }
}

/*
 * Handles taps on a foreign-news list row: it first starts the expand animation measured from the
 * tapped row in the fragment's list view, logs the position, then hands the row on to the owning
 * list fragment.
 */
package com.norteren.mobile.news;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.ListExpandHelper;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.fragments.NewsDetailExpandView;

final class ForeignNewsItemClickListener implements AdapterView.OnItemClickListener {
    final ForeignNewsFragment.ForeignNewsListFragment fragment;

    ForeignNewsItemClickListener(ForeignNewsFragment.ForeignNewsListFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NewsDetailExpandView.makeAnimate(
                ListExpandHelper.makeAnimParam(fragment.newsListView.getListView(), position));
        JKLog.LOGD(String.format("On item clicked, position=%d.", position));
        // The adapter position is reduced by one before it reaches the fragment, so a tap at
        // position 3 is reported to the fragment as item 2.
        fragment.onItemClicked(position - 1);
    }
}

/*
 * On click, calls top on the fragment's foreign-news list view, then records a foreign_top
 * analytics event using the container's context.
 */
package com.norteren.mobile.news;

import android.view.View;
import android.view.ViewGroup;

import com.norteren.mobile.news.constants.CustomEvent;

final class ForeignNewsTopClickListener implements View.OnClickListener {
    final ForeignNewsFragment.ForeignNewsListFragment fragment;
    final ViewGroup container;

    ForeignNewsTopClickListener(ForeignNewsFragment.ForeignNewsListFragment fragment, ViewGroup container) {
        this.fragment = fragment;
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        fragment.newsListView.top();
        CustomEvent.logEV(container.getContext(), "foreign_top");
    }
}

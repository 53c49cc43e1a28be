/*
 * Back-to-top click handler: it jumps the home list to its first row, logs the event, and 500 ms
 * later posts a HomeScrollTopRunnable that refreshes the news.
 */
package com.norteren.mobile.news;

import android.view.View;

import com.norteren.mobile.news.constants.CustomEvent;

final class HomeScrollTopListener implements View.OnClickListener {

    final HomeFragment fragment;

    HomeScrollTopListener(HomeFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(View v) {
        fragment.listView.getRefreshableView().setSelection(0);
        fragment.listView.postDelayed(new HomeScrollTopRunnable(this), 500L);
        CustomEvent.logEV(fragment.getActivity(), "home_top");
    }
}

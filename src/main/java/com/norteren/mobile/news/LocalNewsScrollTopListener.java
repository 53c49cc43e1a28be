/*
 * Back-to-top click handler for local news: it scrolls the fragment's news list to its top and
 * logs a local_top event.
 */
package com.norteren.mobile.news;

import android.view.View;

import com.norteren.mobile.news.constants.CustomEvent;

final class LocalNewsScrollTopListener implements View.OnClickListener {

    final LocalNewsFragment fragment;

    LocalNewsScrollTopListener(LocalNewsFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(View v) {
        fragment.newsList.top();
        CustomEvent.logEV(fragment.getActivity(), "local_top");
    }
}

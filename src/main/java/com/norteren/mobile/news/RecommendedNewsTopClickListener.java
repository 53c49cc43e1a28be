/*
 * Calls top on the recommended-news list, then logs a recommended_top event through the fragment's
 * activity, which must be attached at click time.
 */
package com.norteren.mobile.news;

import android.view.View;

import com.norteren.mobile.news.constants.CustomEvent;

final class RecommendedNewsTopClickListener implements View.OnClickListener {
    final RecommendedNewsFragment fragment;

    RecommendedNewsTopClickListener(RecommendedNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.newsList.top();
        CustomEvent.logEV(fragment.getActivity(), "recommended_top");
    }
}

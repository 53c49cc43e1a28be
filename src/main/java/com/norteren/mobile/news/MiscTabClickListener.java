/*
 * Tab click handler that selects the recommend tab, deselects the subscribe tab, then has the
 * fragment fetch recommendations.
 */
package com.norteren.mobile.news;

import android.view.View;

final class MiscTabClickListener implements View.OnClickListener {

    final MiscFragment fragment;

    MiscTabClickListener(MiscFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(View v) {
        fragment.recommendTab.setSelected(true);
        fragment.subscribeTab.setSelected(false);
        fragment.getRecommendations();
    }
}

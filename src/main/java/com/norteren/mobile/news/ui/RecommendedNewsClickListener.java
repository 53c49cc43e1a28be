/*
 * Opens RecommendedNewsActivity on click, using an explicit Intent started from the channels menu
 * view's context; no extras are passed.
 */
package com.norteren.mobile.news.ui;

import android.content.Intent;
import android.view.View;

import com.norteren.mobile.news.activities.RecommendedNewsActivity;

final class RecommendedNewsClickListener implements View.OnClickListener {
    final ChannelsMenuView menuView;

    RecommendedNewsClickListener(ChannelsMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(menuView.getContext(), RecommendedNewsActivity.class);
        menuView.getContext().startActivity(intent);
    }
}

/*
 * Retry button handler that starts a new load of home news from the server through the fragment.
 */
package com.norteren.mobile.news;

import android.view.View;

final class HomeRetryClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    HomeRetryClickListener(HomeFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(View v) {
        fragment.loadNewsDataFromServer();
    }
}

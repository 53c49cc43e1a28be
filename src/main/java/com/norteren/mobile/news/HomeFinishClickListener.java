/*
 * Closes the home activity when the bound view is clicked, by calling finish on it.
 */
package com.norteren.mobile.news;

import android.view.View;

final class HomeFinishClickListener implements View.OnClickListener {
    final HomeActivity activity;

    HomeFinishClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

/*
 * Routes a back button tap in MyJikeActivity through onBackPressed, so it gets the same handling
 * as the system back key.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

final class MyJikeBackClickListener implements View.OnClickListener {

    final MyJikeActivity activity;

    MyJikeBackClickListener(MyJikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}

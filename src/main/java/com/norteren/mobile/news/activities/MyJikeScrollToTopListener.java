/*
 * Jumps the list to its first data row: selecting index getHeaderViewsCount skips header views, so
 * with one header it selects position 1.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

final class MyJikeScrollToTopListener implements View.OnClickListener {

    final MyJikeSingleActionActivity activity;

    MyJikeScrollToTopListener(MyJikeSingleActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.listView.setSelection(this.activity.listView.getHeaderViewsCount());
    }

}

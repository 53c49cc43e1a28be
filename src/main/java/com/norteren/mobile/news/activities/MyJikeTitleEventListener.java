/*
 * Finishes MyJikeSingleActionActivity when the title bar's back control is clicked, closing it
 * directly instead of going through onBackPressed.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.ui.views.TitleView.OnTitleEventListener;

final class MyJikeTitleEventListener implements OnTitleEventListener {

    final MyJikeSingleActionActivity activity;

    MyJikeTitleEventListener(MyJikeSingleActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        this.activity.finish();
    }
}

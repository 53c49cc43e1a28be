/*
 * Closes the share screen: a click on the bound view finishes the WXEntryActivity this listener
 * was built with.
 */
package com.norteren.news.wxapi;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final WXEntryActivity activity;
    CloseClickListener(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}

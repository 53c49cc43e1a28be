package com.norteren.mobile.news.activities;

import android.view.View;

/**
 * Sends the share text through a mail app the user picks.
 */
final class ShareEmailClickListener implements View.OnClickListener {
    final ShareActivity activity;

    ShareEmailClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.shareByEmail();
    }
}

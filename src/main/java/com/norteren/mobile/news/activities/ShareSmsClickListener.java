package com.norteren.mobile.news.activities;

import android.view.View;

/**
 * Opens the SMS composer with the share text.
 */
final class ShareSmsClickListener implements View.OnClickListener {
    final ShareActivity activity;

    ShareSmsClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.shareBySms();
    }
}

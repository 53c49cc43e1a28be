/*
 * Each click calls shareToWeibo on the ShareActivity this listener was built with, passing
 * SHARE_TO_RENR as the target service.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

/**
 * Opens the share editor for Renren.
 */
final class ShareRenrenClickListener implements View.OnClickListener {
    final ShareActivity activity;

    ShareRenrenClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.shareToWeibo(ShareActivity.SHARE_TO_RENR);
    }
}

/*
 * Forwards a click on whatever view it is set on to the owning ShareActivity's shareToWeixin, and
 * does nothing else.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

/**
 * Shares to a WeChat session.
 */
final class ShareWeixinClickListener implements View.OnClickListener {
    final ShareActivity activity;

    ShareWeixinClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.shareToWeixin();
    }
}

/*
 * Positive button of the WeChat scene dialog: sends the content to a chat session through
 * shareToWeixin(false), then dismisses the dialog whether or not the send was accepted.
 */
package com.norteren.news.wxapi;

import android.view.View;

import com.norteren.mobile.ui.views.JKAlertDialog;

final class FriendShareDialogListener implements View.OnClickListener {
    final WXEntryActivity activity;
    final JKAlertDialog dialog;
    FriendShareDialogListener(WXEntryActivity activity, JKAlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        activity.shareToWeixin(false);
        dialog.dismiss();
    }
}

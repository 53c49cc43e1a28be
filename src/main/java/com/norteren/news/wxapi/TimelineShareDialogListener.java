/*
 * Negative button of the WeChat scene dialog: sends the content to the timeline through
 * shareToWeixin(true), then dismisses the dialog regardless of the result.
 */
package com.norteren.news.wxapi;

import android.view.View;

import com.norteren.mobile.ui.views.JKAlertDialog;

final class TimelineShareDialogListener implements View.OnClickListener {
    final WXEntryActivity activity;
    final JKAlertDialog dialog;
    TimelineShareDialogListener(WXEntryActivity activity, JKAlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        activity.shareToWeixin(true);
        dialog.dismiss();
    }
}

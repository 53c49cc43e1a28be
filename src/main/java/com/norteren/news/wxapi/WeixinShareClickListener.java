/*
 * Handles the WeChat button. Without an installed WeChat app, it shows a not-installed toast.
 * Otherwise it checks the API level WeChat reports and either opens the scene chooser or shares
 * straight to a chat.
 */
package com.norteren.news.wxapi;

import android.view.View;

import com.norteren.mobile.ui.views.PicToast;
import com.norteren.news.R;

final class WeixinShareClickListener implements View.OnClickListener {
    final WXEntryActivity activity;
    WeixinShareClickListener(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.api.isWXAppInstalled()) {
            final int wxSdkVersion = activity.api.getWXAppSupportAPI();
            // newer WeChat versions let the user choose between friend and timeline sharing
            if (wxSdkVersion >= 0x21020001) {
                // Dialog 100 is built in WXEntryActivity.onCreateDialog, with chat and timeline
                // buttons wired to shareToWeixin.
                activity.showDialog(100);
            } else {
                // Below that level, only the chat (session) scene is offered, with no dialog.
                activity.shareToWeixin(false);
            }
        } else {
            PicToast.makeToast(activity, R.drawable.toast_fail, R.string.weixin_share_not_installed).show();
        }
    }
}

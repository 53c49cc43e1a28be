/*
 * Receives the result of an OAuth authorization started from AccountBindingActivity. A failure
 * shows a notice toast; success hides the Tencent authorize button and shows the status view in
 * its place. The shareTo argument is never read, so a completion for any platform toggles the
 * Tencent views.
 */
package com.norteren.mobile.news.activities;

import android.os.Bundle;
import android.view.View;

import com.norteren.mobile.ui.views.PicToast;
import com.norteren.news.R;
import com.umeng.api.sns.UMSNSException;
import com.umeng.api.sns.UMSnsService.OauthCallbackListener;
import com.umeng.api.sns.UMSnsService.SHARE_TO;

final class AccountBindingOauthListener implements OauthCallbackListener {

    final AccountBindingActivity activity;

    AccountBindingOauthListener(AccountBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(UMSNSException e, SHARE_TO shareTo) {
        // The exception is neither logged nor inspected; the toast is the only report of the
        // failure.
        PicToast.makeToast(this.activity, R.drawable.toast_notice, R.string.toast_notice_auth_failed).show();
    }

    @Override
    public void onComplete(Bundle bundle, SHARE_TO shareTo) {
        this.activity.tencentAuthButton.setVisibility(View.GONE);
        this.activity.tencentStatusView.setVisibility(View.VISIBLE);
    }
}

/*
 * Reports the result of an OAuth binding to an AccountBindingActivity. On completion it hides the
 * auth button and shows the status view; on error it shows a failure toast.
 */
package com.norteren.mobile.news.activities;

import android.os.Bundle;
import android.view.View;

import com.norteren.mobile.ui.views.PicToast;
import com.norteren.news.R;
import com.umeng.api.sns.UMSNSException;
import com.umeng.api.sns.UMSnsService;
import com.umeng.api.sns.UMSnsService.SHARE_TO;

final class OauthBindingListener implements UMSnsService.OauthCallbackListener {

	@Override
	public void onComplete(Bundle bundle, SHARE_TO shareTo) {
		// The bundle and share target are ignored, so every completion performs the same view
		// swap.
		activity.renrenAuthButton.setVisibility(View.GONE);
		activity.renrenStatusView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onError(UMSNSException e, SHARE_TO shareTo) {
		PicToast.makeToast(activity, R.drawable.failicon,
				R.string.renren_auth_fail).show();
	}

	OauthBindingListener(AccountBindingActivity activity) {
		this.activity = activity;
	}
	
	final AccountBindingActivity activity;
}

/*
 * Hides the Weibo auth button and shows the Weibo status view when authorization succeeds on the
 * account binding screen. On failure it shows an error toast.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.entities.User;
import com.norteren.mobile.news.sns.AuthListener;
import com.norteren.mobile.ui.views.PicToast;

final class AccountBindingAuthListener implements AuthListener
{
	AccountBindingAuthListener(AccountBindingActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(User user)
	{
        activity.weiboAuthButton.setVisibility(View.GONE);
        activity.weiboStatusView.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onFail(final int errorCode)
	{
		// Error code 4 is the one failure that shows no toast; every other code gets the
		// skin_wrong image with the weibo_auth_fail text.
		if (errorCode != 4)
		{
			PicToast picToast = PicToast.makeToast(activity,
                    R.drawable.skin_wrong, R.string.weibo_auth_fail);
			picToast.show();
		}
	}
	
	private final AccountBindingActivity activity;
}

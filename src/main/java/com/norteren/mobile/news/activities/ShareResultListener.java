/*
 * Handles the result of a Weibo share from the share edit screen. Success shows a confirmation
 * toast and closes the screen; failure with any error code shows an error toast and leaves the
 * screen open.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.sns.MyWeiboListener;
import com.norteren.mobile.ui.views.PicToast;

final class ShareResultListener implements MyWeiboListener
{
	ShareResultListener(ShareEditActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess(String response) 
	{
		PicToast toast = PicToast.makeToast(activity, R.drawable.skin_right,
                R.string.share_success);
        toast.show();
        activity.finish();
	}

	@Override
	public void onFail(final int errorCode)
	{
		PicToast toast = PicToast.makeToast(activity, R.drawable.skin_wrong,
                R.string.share_fail);
        toast.show();
	}
	
	final ShareEditActivity activity;
}

// Stand-in for the Sina Weibo Android SDK (SsoHandler: sign-in through the Weibo client). No
// Weibo client is on the device, so authorize signs in through Weibo directly. A result that
// comes back to the activity for SSO_REQUEST_CODE is read here: RESULT_OK carries the values of
// WeiboAuthListener.onComplete as extras, anything else is a cancel.
package com.weibo.sdk.android.sso;

import android.app.Activity;
import android.content.Intent;

import com.weibo.sdk.android.Weibo;
import com.weibo.sdk.android.WeiboAuthListener;

public class SsoHandler {

	public static final int SSO_REQUEST_CODE = 32973;

	private final Activity activity;
	private final Weibo weibo;
	private WeiboAuthListener listener;

	public SsoHandler(Activity activity, Weibo weibo) {
		this.activity = activity;
		this.weibo = weibo;
	}

	public void authorize(WeiboAuthListener listener) {
		this.listener = listener;
		weibo.authorize(activity, listener);
	}

	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
		if (requestCode != SSO_REQUEST_CODE || listener == null) {
			return;
		}
		if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
			listener.onComplete(data.getExtras());
		} else {
			listener.onCancel();
		}
	}
}

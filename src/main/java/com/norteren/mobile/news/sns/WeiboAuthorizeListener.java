package com.norteren.mobile.news.sns;

import android.os.Bundle;

import com.norteren.mobile.news.app.JKLog;
import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.WeiboAuthListener;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.api.UsersAPI;

/**
 * 授权回调类
 * 
 * With the token of a sign-in, reads the user's profile (WeiboUserListener finishes the sign-in).
 * An SDK error fails with type 2, a cancel with type 3.
 */
final class WeiboAuthorizeListener implements WeiboAuthListener {

	final WeiboWrapper wrapper;
	final AuthListener listener;
	WeiboAuthorizeListener(WeiboWrapper weiboWrapper, AuthListener authListener) {
		this.wrapper = weiboWrapper;
		this.listener = authListener;
	}

	@Override
	public void onComplete(Bundle values) {
		Oauth2AccessToken token = new Oauth2AccessToken(values.getString("access_token"), values.getString("expires_in"));
		long uid = Long.parseLong(values.getString("uid"));
		new UsersAPI(token).show(uid, new WeiboUserListener(wrapper, token, listener));
	}

	@Override
	public void onWeiboException(WeiboException exception) {
		JKLog.LOGD(exception.getMessage());
		wrapper.notifyAuthFailed(2, listener);
	}

	@Override
	public void onCancel() {
		wrapper.notifyAuthFailed(3, listener);
	}
}

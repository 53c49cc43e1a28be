/*
 * Receives the profile request that WeiboAuthorizeListener starts after a sign-in. Every path ends
 * in exactly one call on the wrapper: authorized with a filled User, or notifyAuthFailed with type
 * 1 or 2. The wrapper then posts the result to the main thread.
 */
package com.norteren.mobile.news.sns;

import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.entities.User;
import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息回调类
 * 
 * Turns the profile read after a sign-in into the User the wrapper keeps. Failure types: 1 =
 * network, 2 = any error of the service or an unreadable answer.
 */
final class WeiboUserListener implements RequestListener {

	final WeiboWrapper wrapper;
	final Oauth2AccessToken token;
	final AuthListener listener;
	WeiboUserListener(WeiboWrapper weiboWrapper, Oauth2AccessToken accessToken, AuthListener authListener) {
		this.wrapper = weiboWrapper;
		this.token = accessToken;
		this.listener = authListener;
	}

	@Override
	public void onIOException(IOException exception) {
		JKLog.LOGD(exception.getMessage());
		wrapper.notifyAuthFailed(1, listener);
	}

	@Override
	public void onError(WeiboException exception) {
		JKLog.LOGD(exception.getMessage());
		wrapper.notifyAuthFailed(2, listener);
	}

	@Override
	public void onComplete(String response) {
		try {
			JSONObject object = new JSONObject(response);
			// The service may answer with an error body instead of a profile, which is treated as
			// type 2.
			if (object.has("error_code")) {
				wrapper.notifyAuthFailed(2, listener);
				return;
			}
			User user = new User();
			user.utype = WeiboWrapper.USER_TYPE_WEIBO;
			// Only id is required: without it getString throws and the sign-in fails with type 2,
			// while the other fields fall back to empty strings.
			user.uid = object.getString("id");
			user.uname = object.optString("screen_name");
			user.nickName = object.optString("name");
			user.avatarUrl = object.optString("profile_image_url");
			// The sign-in token is handed on so the wrapper stores it together with this user.
			wrapper.authorized(token, user, listener);
		} catch (JSONException e) {
			JKLog.LOGD(e.getMessage());
			wrapper.notifyAuthFailed(2, listener);
		}
	}
}

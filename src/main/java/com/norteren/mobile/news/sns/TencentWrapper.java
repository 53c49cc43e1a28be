package com.norteren.mobile.news.sns;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.norteren.mobile.news.app.JKLog;
import com.tencent.weibo.sdk.AuthorizeActivity;
import com.tencent.weibo.sdk.FriendAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 腾讯微博封装
 * 
 * Sign-in runs as an activity for result: the caller hands the result of REQUEST_CODE_AUTHORIZE
 * (result code 2) to onAuthorizeCompleted. The token is kept in the SharedPreferences
 * "tencent_weibo_account".
 */
public enum TencentWrapper {
	INSTANCE;

	// FollowActivity.onActivityResult expects this request code
	static final int REQUEST_CODE_AUTHORIZE = 10809;
	private static final String PREFS_NAME = "tencent_weibo_account";

	private String accessToken = null;

	public boolean isAuthorized(Activity activity) {
		accessToken = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString("token", null);
		return accessToken != null;
	}

	public void authorize(Activity activity) {
		activity.startActivityForResult(new Intent(activity, AuthorizeActivity.class), REQUEST_CODE_AUTHORIZE);
	}

	public void onAuthorizeCompleted(Activity activity, Intent data) {
		accessToken = data.getStringExtra("access_token");
		activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString("token", accessToken).commit();
	}

	/**
	 * Succeeds with "true" or "false": whether the signed-in user follows the account name.
	 */
	public void checkFollow(Activity activity, String name, MyWeiboListener listener) {
		String response = new FriendAPI(accessToken).checkFollow(name);
		try {
			JSONObject json = new JSONObject(response);
			if (json.getInt("ret") == 0) {
				listener.onSuccess(String.valueOf(json.getJSONObject("data").optBoolean(name)));
			} else {
				notifyFailed(json, listener);
			}
		} catch (JSONException e) {
			JKLog.LOGD(e.getMessage());
			listener.onFail(2);
		}
	}

	/**
	 * A refusal passes the service's errcode on (80103: already followed), or type 2 without one.
	 */
	public void follow(String name, MyWeiboListener listener) {
		String response = new FriendAPI(accessToken).addFriend(name);
		try {
			JSONObject json = new JSONObject(response);
			if (json.getInt("ret") == 0) {
				listener.onSuccess(name);
			} else {
				notifyFailed(json, listener);
			}
		} catch (JSONException e) {
			JKLog.LOGD(e.getMessage());
			listener.onFail(2);
		}
	}

	private static void notifyFailed(JSONObject json, MyWeiboListener listener) {
		int errcode = json.optInt("errcode");
		listener.onFail(errcode != 0 ? errcode : 2);
	}
}

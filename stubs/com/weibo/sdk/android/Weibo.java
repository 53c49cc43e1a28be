// Stand-in for the Sina Weibo Android SDK (Weibo: the app's entry and its sign-in). The service
// can't be reached, so sign-in is local: it answers at once with a token for one local account,
// whose uid and name come from the system properties "weibo.uid" and "weibo.name" (defaults
// 1000000001 and "weibo_user"). The API calls on that account are answered by WeiboAPI.
package com.weibo.sdk.android;

import android.content.Context;
import android.os.Bundle;

import com.weibo.sdk.android.api.WeiboAPI;

public class Weibo {

	static final String EXPIRES_IN = "2592000";

	private static Weibo instance;

	public static synchronized Weibo getInstance(String appKey, String redirectUrl) {
		if (instance == null) {
			instance = new Weibo();
		}
		return instance;
	}

	public void authorize(Context context, WeiboAuthListener listener) {
		long uid = Long.getLong("weibo.uid", 1000000001L);
		String token = WeiboAPI.signIn(uid, System.getProperty("weibo.name", "weibo_user"));
		Bundle values = new Bundle();
		values.putString("access_token", token);
		values.putString("expires_in", EXPIRES_IN);
		values.putString("uid", String.valueOf(uid));
		listener.onComplete(values);
	}
}

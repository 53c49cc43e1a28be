// Stand-in for the Sina Weibo Android SDK: reading a user's profile (see WeiboAPI for how the
// stand-in answers). Only accounts signed in to the stand-in are known; others fail with 20003.
package com.weibo.sdk.android.api;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.net.RequestListener;

import org.json.JSONException;
import org.json.JSONObject;

public class UsersAPI extends WeiboAPI {

	public UsersAPI(Oauth2AccessToken accessToken) {
		super(accessToken);
	}

	/**
	 * Answers {"id", "screen_name", "name", "profile_image_url"}.
	 */
	public void show(long uid, RequestListener listener) {
		if (signedInUid(listener) < 0) {
			return;
		}
		String screenName;
		synchronized (WeiboAPI.class) {
			screenName = screenNames.get(uid);
		}
		if (screenName == null) {
			error(listener, 20003, "user does not exists");
			return;
		}
		JSONObject user = new JSONObject();
		try {
			user.put("id", uid);
			user.put("screen_name", screenName);
			user.put("name", screenName);
			user.put("profile_image_url", "");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		listener.onComplete(user.toString());
	}
}

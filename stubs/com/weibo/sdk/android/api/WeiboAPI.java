// Stand-in for the Sina Weibo Android SDK: the base of the API classes. The Weibo service can't be
// reached, so this class answers the requests itself, in memory: the accounts signed in, their
// posts and whom they follow. A token names its account ("weibo-<uid>"); a request with another
// token fails with error 21301. Answers reach the RequestListener at once, on the calling thread.
package com.weibo.sdk.android.api;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WeiboAPI {

	static final String TOKEN_PREFIX = "weibo-";

	static final HashMap<Long, String> screenNames = new HashMap<Long, String>();
	static final HashMap<Long, HashSet<Long>> friends = new HashMap<Long, HashSet<Long>>();
	static final HashMap<Long, String> lastStatus = new HashMap<Long, String>();
	static long nextStatusId = 1;

	final Oauth2AccessToken accessToken;

	public WeiboAPI(Oauth2AccessToken accessToken) {
		this.accessToken = accessToken;
	}

	/**
	 * Signs the account in and returns its token.
	 */
	public static synchronized String signIn(long uid, String screenName) {
		screenNames.put(uid, screenName);
		return TOKEN_PREFIX + uid;
	}

	/**
	 * The uid the token belongs to, or -1 (and error 21301 to the listener) for a missing, expired
	 * or unknown token.
	 */
	final long signedInUid(RequestListener listener) {
		if (accessToken != null && accessToken.isSessionValid() && accessToken.getToken().startsWith(TOKEN_PREFIX)) {
			try {
				return Long.parseLong(accessToken.getToken().substring(TOKEN_PREFIX.length()));
			} catch (NumberFormatException e) {
				// falls through to the error
			}
		}
		error(listener, 21301, "auth failed");
		return -1;
	}

	static void error(RequestListener listener, int errorCode, String error) {
		JSONObject body = new JSONObject();
		try {
			body.put("error", error);
			body.put("error_code", errorCode);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		listener.onError(new WeiboException(body.toString()));
	}
}

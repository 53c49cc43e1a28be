// Stand-in for the Tencent Weibo SDK: following accounts by name and asking whether one is
// followed. The service can't be reached, so this class answers itself, in memory, with the JSON
// the service would send: {"ret": 0, "errcode": 0, ...} on success; otherwise a non-zero "ret",
// with "errcode" 80103 when the account is already followed. A token names its account
// ("tencent-<name>"); a request with another token fails with ret 3.
package com.tencent.weibo.sdk;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendAPI {

	static final String TOKEN_PREFIX = "tencent-";

	private static final HashMap<String, HashSet<String>> friends = new HashMap<String, HashSet<String>>();

	private final String accessToken;

	public FriendAPI(String accessToken) {
		this.accessToken = accessToken;
	}

	/**
	 * Signs the account in and returns its token.
	 */
	public static String signIn(String name) {
		return TOKEN_PREFIX + name;
	}

	public String addFriend(String name) {
		if (accessToken == null || !accessToken.startsWith(TOKEN_PREFIX)) {
			return answer(3, 0, null);
		}
		synchronized (friends) {
			HashSet<String> followed = friends.get(accessToken);
			if (followed == null) {
				followed = new HashSet<String>();
				friends.put(accessToken, followed);
			}
			if (!followed.add(name)) {
				return answer(1, 80103, null);
			}
		}
		return answer(0, 0, null);
	}

	/**
	 * On success "data" maps the name to whether it is followed.
	 */
	public String checkFollow(String name) {
		if (accessToken == null || !accessToken.startsWith(TOKEN_PREFIX)) {
			return answer(3, 0, null);
		}
		boolean following;
		synchronized (friends) {
			following = friends.containsKey(accessToken) && friends.get(accessToken).contains(name);
		}
		JSONObject data = new JSONObject();
		try {
			data.put(name, following);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return answer(0, 0, data);
	}

	private static String answer(int ret, int errcode, JSONObject data) {
		JSONObject json = new JSONObject();
		try {
			json.put("ret", ret);
			json.put("errcode", errcode);
			json.put("msg", ret == 0 ? "ok" : "error");
			if (data != null) {
				json.put("data", data);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}
}

// Stand-in for the Sina Weibo Android SDK: following users and asking whether one follows another
// (see WeiboAPI for how the stand-in answers). Following a user again fails with error 20506.
package com.weibo.sdk.android.api;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.net.RequestListener;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendshipsAPI extends WeiboAPI {

	public FriendshipsAPI(Oauth2AccessToken accessToken) {
		super(accessToken);
	}

	/**
	 * Answers with the followed user, {"id": uid}.
	 */
	public void create(long uid, RequestListener listener) {
		long sourceId = signedInUid(listener);
		if (sourceId < 0) {
			return;
		}
		synchronized (WeiboAPI.class) {
			HashSet<Long> followed = friends.get(sourceId);
			if (followed == null) {
				followed = new HashSet<Long>();
				friends.put(sourceId, followed);
			}
			if (!followed.add(uid)) {
				error(listener, 20506, "already followed");
				return;
			}
		}
		listener.onComplete(user(uid, false).toString());
	}

	/**
	 * Answers {"source": {...}, "target": {...}}, where target.followed_by tells whether the source
	 * follows the target.
	 */
	public void show(long sourceId, long targetId, RequestListener listener) {
		if (signedInUid(listener) < 0) {
			return;
		}
		boolean following;
		synchronized (WeiboAPI.class) {
			following = friends.containsKey(sourceId) && friends.get(sourceId).contains(targetId);
		}
		JSONObject friendship = new JSONObject();
		try {
			JSONObject source = user(sourceId, false);
			source.put("following", following);
			friendship.put("source", source);
			friendship.put("target", user(targetId, following));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		listener.onComplete(friendship.toString());
	}

	private static JSONObject user(long uid, boolean followedBy) {
		JSONObject user = new JSONObject();
		try {
			user.put("id", uid);
			user.put("followed_by", followedBy);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return user;
	}
}

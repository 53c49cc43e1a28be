// Stand-in for the Sina Weibo Android SDK: posting statuses (see WeiboAPI for how the stand-in
// answers). Posting the same text twice in a row fails with error 20019.
package com.weibo.sdk.android.api;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.net.RequestListener;

import org.json.JSONException;
import org.json.JSONObject;

public class StatusesAPI extends WeiboAPI {

	public StatusesAPI(Oauth2AccessToken accessToken) {
		super(accessToken);
	}

	public void update(String content, RequestListener listener) {
		post(content, null, listener);
	}

	/**
	 * Posts the text with the picture found at imageUrl.
	 */
	public void uploadUrlText(String content, String imageUrl, RequestListener listener) {
		post(content, imageUrl, listener);
	}

	private void post(String content, String imageUrl, RequestListener listener) {
		long uid = signedInUid(listener);
		if (uid < 0) {
			return;
		}
		JSONObject status = new JSONObject();
		synchronized (WeiboAPI.class) {
			if (content.equals(lastStatus.get(uid))) {
				error(listener, 20019, "repeat content");
				return;
			}
			lastStatus.put(uid, content);
			try {
				status.put("id", nextStatusId++);
				status.put("text", content);
				if (imageUrl != null) {
					status.put("original_pic", imageUrl);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		listener.onComplete(status.toString());
	}
}

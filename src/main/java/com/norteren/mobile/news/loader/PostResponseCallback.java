/*
 * Turns the reply to a support, oppose, collect or cancel request into a call to one of the four
 * PostCallback methods, keyed by the loader's item id; when no callback is set, the reply is
 * ignored.
 */
package com.norteren.mobile.news.loader;

import com.norteren.mobile.news.app.INetWorking.Request;
import com.norteren.mobile.news.app.INetWorkingCallback;

import org.json.JSONObject;

/**
 * 用户点赞/踩/收藏请求响应回调.
 * */
final class PostResponseCallback implements INetWorkingCallback {

	final UserActionPostLoader loader;

	PostResponseCallback(UserActionPostLoader loader) {
		this.loader = loader;
	}

	@Override
	public final void onReceivedContent(Request request, String response) {
		UserActionPostLoader.PostCallback callback = (UserActionPostLoader.PostCallback) this.loader.mCallback;
		if (callback == null) {
			return;
		}
		// 不为null
		try {
			JSONObject json = new JSONObject(response);
			int status = json.getInt("status");
			// A nonzero outer status is routed through onError, so it also reaches onFail; parsing
			// errors below land in onFail through the catch.
			if (status != 0) {
				this.onError(request, status, json.getString("msg"));
				return;
			} else {
				JSONObject data = json.getJSONObject("data");
				JSONObject doc = data.getJSONObject("doc");
				// The inner status picks the outcome: 0 calls onSuccess, 1 calls onRepeatError, 5
				// calls onContraryRepeatError, and any other value calls onFail.
				int successCode = doc.getInt("status");
				if (successCode == 0) {
					callback.onSuccess(this.loader.id);
				} else if (successCode == 1) {
					callback.onRepeatError(this.loader.id);
				} else if (successCode == 5) {
					callback.onContraryRepeatError(this.loader.id);
				} else {
					callback.onFail(this.loader.id);
				}
			}
		} catch (Exception e) {
			callback.onFail(this.loader.id);
		}
	}

	@Override
	public final void onError(Request request, int errCode, String msg) {
		UserActionPostLoader.PostCallback callback = (UserActionPostLoader.PostCallback) this.loader.mCallback;
		if (callback != null) {
			callback.onFail(this.loader.id);
		}
	}

}

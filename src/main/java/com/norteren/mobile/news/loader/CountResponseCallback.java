/*
 * Parses the reply from the count endpoint and forwards the support, oppose and collect totals for
 * the loader's item id to the loader's callback, but only when that callback implements the count
 * Callback interface.
 */
package com.norteren.mobile.news.loader;

import com.norteren.mobile.news.app.INetWorking.Request;
import com.norteren.mobile.news.app.INetWorkingCallback;

import org.json.JSONObject;

/**
 * 点赞/踩/收藏统计请求响应回调.
 * */
final class CountResponseCallback implements INetWorkingCallback {

	final UserActionCountDataLoader loader;

	CountResponseCallback(UserActionCountDataLoader loader) {
		this.loader = loader;
	}

	@Override
	public final void onReceivedContent(Request request, String response) {
		try {
			JSONObject json = new JSONObject(response);
			int status = json.getInt("status");
			// Only status 0 is read further; a nonzero status, missing fields, bad JSON and
			// network errors all end silently, so the callback never hears of a failure.
			if (status == 0) {
				JSONObject data = json.getJSONObject("data");
				JSONObject doc = data.getJSONObject("doc");
				int supportCount = doc.getInt("support");
				int opposeCount = doc.getInt("oppose");
				int collectCount = doc.getInt("collect");
				if (this.loader.mCallback != null && this.loader.mCallback instanceof UserActionCountDataLoader.Callback) {
					((UserActionCountDataLoader.Callback) this.loader.mCallback).onDataComplete(this.loader.id, supportCount, opposeCount, collectCount);
				}
			}
		} catch (Exception e) {
		}
	}

	@Override
	public final void onError(Request request, int errCode, String msg) {
	}

}

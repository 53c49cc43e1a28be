/*
 * Turns the SDK's callbacks for a follow-relation request into one call on the wrapper,
 * notifySuccess or notifyFailed, always passing the listener given at construction. I/O errors
 * report failure 1. Error bodies and malformed replies report other failure values. A good reply
 * reports whether the target's followed_by flag is set.
 */
package com.norteren.mobile.news.sns;

import com.norteren.mobile.news.app.JKLog;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关注回调类
 * 
 */
final class WeiboFollowListener implements RequestListener {
	final WeiboWrapper wrapper;
	final MyWeiboListener listener;
	WeiboFollowListener(WeiboWrapper weiboWrapper, MyWeiboListener weiboListener) {
		this.wrapper = weiboWrapper;
		this.listener = weiboListener;
	}

	@Override
	public void onIOException(IOException exception) {
		JKLog.LOGD(exception.getMessage());
		wrapper.notifyFailed(1, listener);
	}

	/**
	 * The message is parsed as JSON. Without "error_code", or on a parse error, failure type 2 is reported.
	 */
	@Override
	public void onError(WeiboException exception) {
		JKLog.LOGD(exception.getMessage());
		String errorStr = exception.getMessage();

		// 解析错误代码
		try {
			JSONObject object = new JSONObject(errorStr);
			if (object.has("error_code")) {
				// optInt yields 0 for a non-numeric code. The server's code itself is forwarded as
				// the failure value, without the mapping to 3 or 4 that onComplete applies.
				int errorCode = object.optInt("error_code");
				wrapper.notifyFailed(errorCode, listener);
			} else {
				wrapper.notifyFailed(2, listener);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			wrapper.notifyFailed(2, listener);
		}
	}

	@Override
	public void onComplete(String response) {
		try {
			JSONObject json = new JSONObject(response);
			if (json.has("error_code")) {
				// optString renders a numeric code as text, so 20021 in the JSON matches "20021"
				// below; any other code reports failure 2.
				String errorCode = json.optString("error_code");
				// 按错误代码区分失败类型
				if (errorCode.equals("20021")) {
					wrapper.notifyFailed(4, listener);
				}
				else if (errorCode.equals("20019")) {
					wrapper.notifyFailed(3, listener);
				}
				else {
					wrapper.notifyFailed(2, listener);
				}
			} else {
				// getJSONObject throws when target is missing, and the catch then reports failure
				// 2.
				JSONObject target = json.getJSONObject("target");
				// An absent followed_by reads as false, so the success value is always the text
				// "true" or "false".
				boolean followed = target.optBoolean("followed_by");
				wrapper.notifySuccess(String.valueOf(followed), listener);
			}
		} catch (JSONException e) {
			JKLog.LOGD(e.getMessage());
			wrapper.notifyFailed(2, listener);
		}
	}
}

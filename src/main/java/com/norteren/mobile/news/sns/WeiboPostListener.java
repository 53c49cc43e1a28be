/*
 * Maps the SDK's callbacks for a post request onto the wrapper's notifySuccess and notifyFailed,
 * with the listener captured at construction. Unlike the other two listeners, both onError and
 * onComplete translate the same two codes into failure types 4 and 3. A given code therefore
 * reaches the caller the same way, whether it arrives as an exception or in a normal reply.
 */
package com.norteren.mobile.news.sns;

import com.norteren.mobile.news.app.JKLog;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 信息回调类
 * 
 */
final class WeiboPostListener implements RequestListener {
	final WeiboWrapper wrapper;
	final MyWeiboListener listener;
	WeiboPostListener(WeiboWrapper weiboWrapper, MyWeiboListener weiboListener) {
		this.wrapper = weiboWrapper;
		this.listener = weiboListener;
	}

	@Override
	public void onIOException(IOException exception) {
		JKLog.LOGD(exception.getMessage());
		wrapper.notifyFailed(1, listener);
	}

	/**
	 * The exception message is expected to be the JSON error body. If it lacks "error_code" or
	 * does not parse, failure type 2 is reported.
	 */
	@Override
	public void onError(WeiboException exception) {
		JKLog.LOGD(exception.getMessage());
		String errorStr = exception.getMessage();

		// 解析错误代码
		try {
			JSONObject object = new JSONObject(errorStr);
			if (object.has("error_code")) {
				// optString turns a numeric 20021 into "20021", so the equals checks work
				// whichever JSON type the code uses.
				String errorCode = object.optString("error_code");
				// 按错误代码区分失败类型
				if (errorCode.equals("20021")) {
					wrapper.notifyFailed(4, listener);
				} else if (errorCode.equals("20019")) {
					wrapper.notifyFailed(3, listener);
				} else {
					wrapper.notifyFailed(2, listener);
				}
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
		// 解析返回结果
		try {
			JSONObject object = new JSONObject(response);

			if (object.has("error_code")) {
				String errorCode = object.optString("error_code");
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
				// The posted item's id is passed on as text. If the id is absent it is an empty
				// string, and the call is still reported as a success.
				String postId = object.optString("id");
				wrapper.notifySuccess(postId, listener);
			}
		} catch (JSONException e) {
			JKLog.LOGD(e.getMessage());
			wrapper.notifyFailed(2, listener);
		}
	}
}

// Stand-in for the Sina Weibo Android SDK: a failed request. For an error answered by the
// service the message is the JSON error body ({"error": ..., "error_code": ...}).
package com.weibo.sdk.android;

public class WeiboException extends Exception {

	public WeiboException(String message) {
		super(message);
	}
}

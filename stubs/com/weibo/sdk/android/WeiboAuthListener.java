// Stand-in for the Sina Weibo Android SDK: receives the result of a sign-in. On success the values
// hold "access_token", "expires_in" (seconds) and "uid".
package com.weibo.sdk.android;

import android.os.Bundle;

public interface WeiboAuthListener {

	void onComplete(Bundle values);

	void onWeiboException(WeiboException e);

	void onCancel();
}

// Stand-in for the UMeng feedback SDK (UMFeedbackService). It opens a plain feedback screen
// (FeedbackActivity) and keeps what the user sends in the app's SharedPreferences "umeng_feedback".
// There is no feedback server, so no reply ever arrives to be notified.
package com.umeng.fb;

import android.content.Context;
import android.content.Intent;
import android.app.Activity;

import com.umeng.fb.util.FeedBackListener;

import java.util.Map;

public class UMFeedbackService {

	static FeedBackListener feedBackListener;
	static Map<String, String> remarkMap;
	static boolean goBackButtonVisible = false;

	public static void enableNewReplyNotification(Context context, NotificationType type) {
	}

	public static void setGoBackButtonVisible() {
		goBackButtonVisible = true;
	}

	public static void setFeedBackListener(FeedBackListener listener) {
		feedBackListener = listener;
	}

	/**
	 * The remarks are kept with the next feedback that is sent.
	 */
	public static void setRemarkMap(Map<String, String> remarks) {
		remarkMap = remarks;
	}

	public static void openUmengFeedbackSDK(Context context) {
		Intent intent = new Intent(context, FeedbackActivity.class);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}

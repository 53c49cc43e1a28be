// Stand-in for the UMeng feedback SDK: hooks into the feedback screen. onResetFB runs when the
// screen is set up, onSubmitFB just before a feedback is kept.
package com.umeng.fb.util;

import android.app.Activity;

import java.util.Map;

public interface FeedBackListener {

	void onSubmitFB(Activity activity);

	void onResetFB(Activity activity, Map<String, String> info, Map<String, String> remarks);
}

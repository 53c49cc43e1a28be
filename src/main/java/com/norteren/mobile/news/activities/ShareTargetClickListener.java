/*
 * Sends the share from the editing screen to the target chosen in the activity's shareTo field.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

import com.norteren.mobile.news.constants.CustomEvent;

final class ShareTargetClickListener implements View.OnClickListener {
	final ShareEditActivity activity;

	ShareTargetClickListener(final ShareEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		// The values 0, 1 and 2 each log a share event for their target and then call that
		// target's static share method. Any other value does nothing.
		switch (activity.shareTo) {
		case 0:
			CustomEvent.logShareSuccess(activity, "weibo");
			ShareEditActivity.shareToSinaWeibo(activity);
			break;
		case 1:
			CustomEvent.logShareSuccess(activity, "tencent_weibo");
			ShareEditActivity.shareToTencentWeibo(activity);
			break;
		case 2:
			CustomEvent.logShareSuccess(activity, "renren");
			ShareEditActivity.shareToRenren(activity);
			break;
		}
	}
}

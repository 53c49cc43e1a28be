/*
 * Reacts to a login attempt made from the comment list. Success switches the Weibo toggle on
 * (selected, with the on image), matching what WeiboToggleClickListener does when already
 * authorized. Failure shows a login-failed toast and leaves the toggle as it was.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.entities.User;
import com.norteren.mobile.news.sns.AuthListener;
import com.norteren.mobile.ui.views.PicToast;
import com.norteren.news.R;

final class CommentLoginListener implements AuthListener {

	final CommentListActivity activity;

	CommentLoginListener(CommentListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onSuccess(User user) {
		this.activity.weiboToggle.setSelected(true);
		this.activity.weiboToggle.setImageResource(R.drawable.share_weibo_toggle_on);
	}

	@Override
	public final void onFail(int result) {
		PicToast.makeToast(this.activity,
				R.drawable.ic_toast_network_error,
				R.string.login_fail_warning)
				.show();
	
	}

}

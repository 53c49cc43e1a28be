/*
 * Runs when the comment first-run tip window is dismissed: it drops the activity's reference to
 * the window, clears the comment first-run flag in NewsSettings, then calls
 * startShareToWeixinGuide on the activity.
 */
package com.norteren.mobile.news.activities;

import android.widget.PopupWindow;

import com.norteren.mobile.news.utils.NewsSettings;

final class CommentFirstRunDismissListener implements PopupWindow.OnDismissListener {

	@Override
	public void onDismiss() {
		commentTask.activity.firstInstructionWindow = null;
		NewsSettings.clearDetailCommentFirstRun(commentTask.activity);
		commentTask.activity.startShareToWeixinGuide();
	}

	CommentFirstRunDismissListener(CommentFirstRunTipTask commentTask) {
		super();
		this.commentTask = commentTask;
	}

	final CommentFirstRunTipTask commentTask;
}

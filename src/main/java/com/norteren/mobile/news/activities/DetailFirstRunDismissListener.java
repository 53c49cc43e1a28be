/*
 * Runs when the detail mark-guide window is dismissed: it drops the activity's reference to the
 * window and clears the detail first-run flag in NewsSettings.
 */
package com.norteren.mobile.news.activities;

import android.widget.PopupWindow;

import com.norteren.mobile.news.utils.NewsSettings;

final class DetailFirstRunDismissListener implements PopupWindow.OnDismissListener {

	@Override
	public void onDismiss() {
		detailTask.activity.firstInstructionWindow = null;
		NewsSettings.clearDetailFirstRun(detailTask.activity);
	}

	DetailFirstRunDismissListener(DetailFirstRunTipTask detailTask) {
		super();
		this.detailTask = detailTask;
	}

	final DetailFirstRunTipTask detailTask;
}

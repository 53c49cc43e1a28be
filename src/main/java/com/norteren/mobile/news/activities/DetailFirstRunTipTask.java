/*
 * Builds and shows the detail mark-guide popup on a NewsActivity when run, unless it is finishing,
 * and places the guide icon at three tenths of the screen width.
 */
package com.norteren.mobile.news.activities;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import com.norteren.mobile.news.ui.PageFirstInstructionWindow;
import com.norteren.news.R;

final class DetailFirstRunTipTask implements Runnable {

	@SuppressWarnings("deprecation")
	@Override
	public void run() {
		// A finishing activity gets no popup, so no window is attached to an activity that is
		// closing.
		if (!activity.isFinishing()) {
			activity.firstInstructionWindow = new PageFirstInstructionWindow(
					activity, R.layout.detail_mark_guide);
			View markGuideIcon = activity.firstInstructionWindow
					.getInstruction(0);

			Display display = activity.getWindowManager().getDefaultDisplay();
			DisplayMetrics dm = new DisplayMetrics();
			display.getMetrics(dm);
			int width = display.getWidth();

			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) markGuideIcon
					.getLayoutParams();
			// The width is multiplied by 3 before the integer division by 10. For example, 1080 px
			// at density 3 gives 324 - 32.01 = 291.99, stored as 291.
			params.leftMargin = (int) ((width * 3 / 10) - 10.67 * dm.density);
			activity.firstInstructionWindow.show();
			activity.firstInstructionWindow
					.setOnDismissListener(new DetailFirstRunDismissListener(this));
		}
	}

	DetailFirstRunTipTask(NewsActivity activity) {
		this.activity = activity;
	}
	
	final NewsActivity activity;
}

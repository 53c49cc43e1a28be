/*
 * Builds and shows the comment guide popup on a NewsActivity when run, unless the activity is
 * finishing, and positions the guide icon horizontally from the screen width.
 */
package com.norteren.mobile.news.activities;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import com.norteren.mobile.news.ui.PageFirstInstructionWindow;
import com.norteren.news.R;

final class CommentFirstRunTipTask implements Runnable {

	@SuppressWarnings("deprecation")
	@Override
	public void run() {
		// Skipping a finishing activity avoids attaching a popup to a window that is going away.
		if (!activity.isFinishing()) {
			activity.firstInstructionWindow = new PageFirstInstructionWindow(
					activity, R.layout.detail_comment_guide);
			View markGuideIcon = activity.firstInstructionWindow
					.getInstruction(0);

			Display display = activity.getWindowManager().getDefaultDisplay();
			DisplayMetrics dm = new DisplayMetrics();
			display.getMetrics(dm);
			int width = display.getWidth();

			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) markGuideIcon
					.getLayoutParams();
			// The icon's left margin is one tenth of the screen width, using integer division,
			// less 10.67 dp. For example, width 1080 at density 3 gives 108 - 32.01 = 75.99,
			// truncated to 75 px.
			params.leftMargin = (int) ((width / 10) - 10.67 * dm.density);
			activity.firstInstructionWindow.show();
			// The dismiss listener clears the first-run flag and then chains to the next guide.
			activity.firstInstructionWindow
					.setOnDismissListener(new CommentFirstRunDismissListener(this));
		}
	}

	CommentFirstRunTipTask(NewsActivity activity) {
		this.activity = activity;
	}
	
	final NewsActivity activity;
}

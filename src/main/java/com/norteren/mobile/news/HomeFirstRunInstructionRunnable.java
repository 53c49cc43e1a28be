/*
 * Shows the first-run instruction window for the sliding menu, with its first instruction placed
 * at the height of the fifth drawer row. It is queued by the sliding-menu opened listener and
 * clears the activity's pending runnable once it runs.
 */
package com.norteren.mobile.news;

import android.view.View;
import android.widget.RelativeLayout;

import com.norteren.mobile.news.ui.PageFirstInstructionWindow;

final class HomeFirstRunInstructionRunnable implements Runnable {
    final HomeSlidingMenuOpenedListener listener;

    HomeFirstRunInstructionRunnable(HomeSlidingMenuOpenedListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Index 4 is the fifth child, so the drawer must already hold at least five laid-out rows.
        View twitter = listener.activity.drawerList.getChildAt(4);
        int[] loc = new int[4];
        twitter.getLocationInWindow(loc);
        listener.activity.pendingRunnable = null;
        listener.activity.instructionWindow = new PageFirstInstructionWindow(listener.activity, R.layout.lw_first_instruction_sliding_menu);
        RelativeLayout.LayoutParams layout =
                (RelativeLayout.LayoutParams)listener.activity.instructionWindow.getInstruction(0).getLayoutParams();
        // loc[1] is the row's y coordinate in the window, so the instruction lines up with that
        // row.
        layout.topMargin = loc[1];
        listener.activity.instructionWindow.show();
        listener.activity.instructionWindow.show();
        listener.activity.instructionWindow.setOnDismissListener(new SlidingMenuDismissListener(this));
    }
}

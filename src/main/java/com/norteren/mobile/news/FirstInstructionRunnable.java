/*
 * Shows the home page instruction popup once the delay posted by HomeResumedListener has passed.
 * It clears pendingRunnable because it is now running, stores and shows the window, and then
 * attaches the dismiss listener.
 */
package com.norteren.mobile.news;

import com.norteren.mobile.news.ui.PageFirstInstructionWindow;

final class FirstInstructionRunnable implements Runnable
{
    final HomeResumedListener resumeListener;

    FirstInstructionRunnable(HomeResumedListener resumeListener)
    {
        this.resumeListener = resumeListener;
    }

    @Override
    public final void run()
    {
        resumeListener.activity.pendingRunnable = null;
        resumeListener.activity.instructionWindow = new PageFirstInstructionWindow(resumeListener.activity, R.layout.home_page_instruction_layout);
        resumeListener.activity.instructionWindow.show();
        resumeListener.activity.instructionWindow.setOnDismissListener(new FirstInstructionDismissListener(this));
    }
}

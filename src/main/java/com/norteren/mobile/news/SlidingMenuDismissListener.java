/*
 * When the popup it is attached to is dismissed, drops the activity's reference to the window and
 * clears the sliding menu first-run flag in NewsSettings.
 */
package com.norteren.mobile.news;

import android.widget.PopupWindow;

import com.norteren.mobile.news.utils.NewsSettings;

final class SlidingMenuDismissListener implements PopupWindow.OnDismissListener
{
    final HomeFirstRunInstructionRunnable owner;

    SlidingMenuDismissListener(HomeFirstRunInstructionRunnable owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onDismiss()
    {
        owner.listener.activity.instructionWindow = null;
        NewsSettings.clearSlidingMenuFirstRun(owner.listener.activity);
    }
}

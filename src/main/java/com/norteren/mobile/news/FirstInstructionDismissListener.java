/*
 * When the home instruction popup is dismissed, drops the activity's reference to it and clears
 * the home first-run flag in NewsSettings.
 */
package com.norteren.mobile.news;

import android.widget.PopupWindow;

import com.norteren.mobile.news.utils.NewsSettings;

final class FirstInstructionDismissListener implements PopupWindow.OnDismissListener
{
  final FirstInstructionRunnable owner;

  FirstInstructionDismissListener(FirstInstructionRunnable runnable)
  {
    owner = runnable;
  }

  @Override
  public final void onDismiss()
  {
    owner.resumeListener.activity.instructionWindow = null;
    NewsSettings.clearHomeFirstRun(owner.resumeListener.activity);
  }
}

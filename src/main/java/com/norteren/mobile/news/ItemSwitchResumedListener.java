/*
 * Resume callback attached to fragments created from the drawer. If fragmentReady is still set, it
 * clears the flag and shows the content, so later resumes of the same fragment do nothing; unlike
 * HomeResumedListener, it leaves first-run flags alone.
 */
package com.norteren.mobile.news;

import com.norteren.mobile.news.app.BaseFragment;
import com.norteren.mobile.news.app.JKLog;

final class ItemSwitchResumedListener implements BaseFragment.OnResumedListener
{
  final DrawerItemClickListener parentListener;

  ItemSwitchResumedListener(DrawerItemClickListener parentListener)
  {
    this.parentListener = parentListener;
  }

  @Override
  public final void onResumed()
  {
    JKLog.LOGI("OnResumedListener in HomeActivity is being called");
    if (parentListener.activity.fragmentReady)
    {
      parentListener.activity.fragmentReady = false;
      parentListener.activity.showAbove();
    }
  }
}

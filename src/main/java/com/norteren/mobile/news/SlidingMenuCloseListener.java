/*
 * Receives the sliding menu's close callback for the home activity and does nothing when it fires.
 */
package com.norteren.mobile.news;

import com.slidingmenu.lib.SlidingMenu;

final class SlidingMenuCloseListener
  implements SlidingMenu.OnCloseListener
{
  final HomeActivity activity;

  SlidingMenuCloseListener(HomeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClose()
  {
  }
}

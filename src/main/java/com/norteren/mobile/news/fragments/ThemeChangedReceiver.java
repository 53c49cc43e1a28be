package com.norteren.mobile.news.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Any ThemeChanged broadcast reapplies the foreign detail page's theme; the intent's contents are
 * ignored.
 */
final class ThemeChangedReceiver extends BroadcastReceiver {
  final ForeignNewsDetailFragment fragment;

  ThemeChangedReceiver(ForeignNewsDetailFragment fragment) {
    this.fragment = fragment;
  }

  public final void onReceive(Context context, Intent intent) {
    fragment.applyTheme();
  }
}

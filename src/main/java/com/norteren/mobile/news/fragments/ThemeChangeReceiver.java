package com.norteren.mobile.news.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Any ThemeChanged broadcast reapplies the fragment's theme; the intent's contents are ignored.
 */
final class ThemeChangeReceiver extends BroadcastReceiver {
  final NewsDetailFragment fragment;

  ThemeChangeReceiver(NewsDetailFragment fragment) {
    this.fragment = fragment;
  }

  public final void onReceive(Context context, Intent intent) {
    fragment.applyTheme();
  }
}

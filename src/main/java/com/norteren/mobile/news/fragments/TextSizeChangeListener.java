/*
 * Preference listener that re-renders the news body when the text size setting changes, skipping
 * the reload while the web container or the news is not yet set.
 */
package com.norteren.mobile.news.fragments;

import android.content.SharedPreferences;

final class TextSizeChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
  final NewsDetailFragment fragment;

  TextSizeChangeListener(NewsDetailFragment fragment) {
    this.fragment = fragment;
  }

  public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    // Only this one key triggers a reload; changes to any other preference are ignored.
    if (key.equals("com.norteren.mobile.news.textsizetype")
        && fragment.webContainer != null
        && fragment.news != null) {
      NewsDetailFragment.reloadBody(fragment, fragment.news);
    }
  }
}

/*
 * Click listener that calls the fragment's top method and then logs a people_daily_top analytics
 * event.
 */
package com.norteren.mobile.news.fragments;

import android.view.View;

import com.norteren.mobile.news.constants.CustomEvent;

final class PeopleDailyTopClickListener implements View.OnClickListener {
  final PeopleDailyBlogFragment fragment;

  PeopleDailyTopClickListener(PeopleDailyBlogFragment fragment) {
    this.fragment = fragment;
  }

  public final void onClick(View v) {
    fragment.top();
    CustomEvent.logEV(fragment.context, "people_daily_top");
  }
}

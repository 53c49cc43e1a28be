/*
 * Animation listener for showing the bottom bar: the bar becomes visible when the animation starts
 * and stays visible, and clearShowingBar is called on the fragment when it ends.
 */
package com.norteren.mobile.news.fragments;

import android.view.View;
import android.view.animation.Animation;

final class ToolbarShowAnimationListener implements Animation.AnimationListener {
  final NewsDetailFragment fragment;

  ToolbarShowAnimationListener(NewsDetailFragment fragment) {
    this.fragment = fragment;
  }

  public final void onAnimationStart(Animation animation) {
    fragment.bottomBar.setVisibility(View.VISIBLE);
  }

  public final void onAnimationRepeat(Animation animation) {
  }

  public final void onAnimationEnd(Animation animation) {
    NewsDetailFragment.clearShowingBar(fragment);
  }
}

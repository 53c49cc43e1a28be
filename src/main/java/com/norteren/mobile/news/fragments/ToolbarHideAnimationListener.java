/*
 * Animation listener for hiding the bottom bar. The bar is made visible while the animation plays,
 * set to GONE when it ends, and clearHidingBar is then called on the fragment.
 */
package com.norteren.mobile.news.fragments;

import android.view.View;
import android.view.animation.Animation;

final class ToolbarHideAnimationListener implements Animation.AnimationListener {
  final NewsDetailFragment fragment;

  ToolbarHideAnimationListener(NewsDetailFragment fragment) {
    this.fragment = fragment;
  }

  public final void onAnimationStart(Animation animation) {
    // Visibility is forced on at the start so the hide animation is drawn even if the bar was
    // gone.
    fragment.bottomBar.setVisibility(View.VISIBLE);
  }

  public final void onAnimationRepeat(Animation animation) {
  }

  public final void onAnimationEnd(Animation animation) {
    fragment.bottomBar.setVisibility(View.GONE);
    NewsDetailFragment.clearHidingBar(fragment);
  }
}

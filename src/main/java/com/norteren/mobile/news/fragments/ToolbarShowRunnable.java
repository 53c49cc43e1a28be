/*
 * Runnable that cancels any animation on the bottom bar and then starts the given show animation
 * on it.
 */
package com.norteren.mobile.news.fragments;

import android.view.animation.Animation;

final class ToolbarShowRunnable implements Runnable {
  final NewsDetailFragment fragment;
  final Animation animation;

  ToolbarShowRunnable(NewsDetailFragment fragment, Animation animation) {
    this.fragment = fragment;
    this.animation = animation;
  }

  public final void run() {
    fragment.bottomBar.clearAnimation();
    fragment.bottomBar.startAnimation(animation);
  }
}

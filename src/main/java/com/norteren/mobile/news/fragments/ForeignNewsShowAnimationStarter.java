/*
 * A Runnable that starts the bottom bar's show animation. It first clears the current animation,
 * so a hide still running stops before the show begins.
 */
package com.norteren.mobile.news.fragments;

import android.view.animation.Animation;

final class ForeignNewsShowAnimationStarter implements Runnable {
    final ForeignNewsDetailFragment fragment;
    final Animation animation;

    ForeignNewsShowAnimationStarter(ForeignNewsDetailFragment detailFragment, Animation showAnimation) {
        fragment = detailFragment;
        animation = showAnimation;
    }

    @Override
    public final void run() {
        fragment.bottomBar.clearAnimation();
        fragment.bottomBar.startAnimation(animation);
    }
}

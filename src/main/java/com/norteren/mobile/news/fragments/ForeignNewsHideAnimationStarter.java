/*
 * A Runnable that starts the bottom bar's hide animation. It first clears the current animation,
 * so a show or hide still running does not carry on.
 */
package com.norteren.mobile.news.fragments;

import android.view.animation.Animation;

final class ForeignNewsHideAnimationStarter implements Runnable {
    final ForeignNewsDetailFragment fragment;
    final Animation animation;

    ForeignNewsHideAnimationStarter(ForeignNewsDetailFragment detailFragment, Animation hideAnimation) {
        fragment = detailFragment;
        animation = hideAnimation;
    }

    @Override
    public final void run() {
        fragment.bottomBar.clearAnimation();
        fragment.bottomBar.startAnimation(animation);
    }
}

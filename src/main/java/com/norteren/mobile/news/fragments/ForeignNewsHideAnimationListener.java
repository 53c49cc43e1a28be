/*
 * Drives the bottom bar through its hide animation. The bar turns visible when the animation
 * starts so the slide-out can be seen. It is set to GONE when the animation ends so it takes no
 * space, and then the fragment is told the hide finished.
 */
package com.norteren.mobile.news.fragments;

import android.view.View;
import android.view.animation.Animation;

final class ForeignNewsHideAnimationListener implements Animation.AnimationListener {
    final ForeignNewsDetailFragment fragment;
    
    ForeignNewsHideAnimationListener(ForeignNewsDetailFragment detailFragment) {
        fragment = detailFragment;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        fragment.bottomBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        fragment.bottomBar.setVisibility(View.GONE);
        ForeignNewsDetailFragment.onHideAnimationFinished(fragment);
    }
}

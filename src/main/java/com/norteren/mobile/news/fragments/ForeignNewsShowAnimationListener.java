/*
 * Drives the bottom bar's show animation. The bar turns visible as the animation starts, since a
 * hide may have left it GONE. It stays visible at the end, when the fragment is told the show
 * finished.
 */
package com.norteren.mobile.news.fragments;

import android.view.View;
import android.view.animation.Animation;

final class ForeignNewsShowAnimationListener implements Animation.AnimationListener {
    final ForeignNewsDetailFragment fragment;

    ForeignNewsShowAnimationListener(ForeignNewsDetailFragment detailFragment) {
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
        ForeignNewsDetailFragment.onShowAnimationFinished(fragment);
    }

}

/*
 * Follows the bottom bar's show animation. It makes the bar visible when the animation starts so
 * it appears while sliding in, and calls onBottomBarShown when the animation ends.
 */
package com.norteren.mobile.news.activities;

import android.view.View;
import android.view.animation.Animation;

final class PictureShowAnimationListener implements
		Animation.AnimationListener {

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.onBottomBarShown();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		activity.bottomBar.setVisibility(View.VISIBLE);
	}

	PictureShowAnimationListener(PictureDetailActivity activity) {
		this.activity = activity;
	}
	
	final PictureDetailActivity activity;
}

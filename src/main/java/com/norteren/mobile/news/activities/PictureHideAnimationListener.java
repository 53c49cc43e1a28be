/*
 * Follows the bottom bar's hide animation. The bar is made visible as the animation starts so the
 * exit can be seen, set GONE when it ends, and then the activity's onBottomBarHidden is called.
 */
package com.norteren.mobile.news.activities;

import android.view.View;
import android.view.animation.Animation;

final class PictureHideAnimationListener implements
		Animation.AnimationListener {

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.bottomBar.setVisibility(View.GONE);
		activity.onBottomBarHidden();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {
		activity.bottomBar.setVisibility(View.VISIBLE);
	}

	PictureHideAnimationListener(PictureDetailActivity activity) {
		this.activity = activity;
	}
	
	final PictureDetailActivity activity;
}

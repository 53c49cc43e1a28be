/*
 * A Runnable that restarts the given show animation on the picture activity's bottom bar;
 * clearAnimation first cancels any animation still running on the bar.
 */
package com.norteren.mobile.news.activities;

import android.view.animation.Animation;

final class PictureAnimationStarter implements Runnable {

	@Override
	public void run() {
		activity.bottomBar.clearAnimation();
		activity.bottomBar.startAnimation(showAnimation);

	}
	
	PictureAnimationStarter(PictureDetailActivity activity, Animation showAnimation) {
		this.activity = activity;
		this.showAnimation = showAnimation;
	}
	
	final PictureDetailActivity activity;
	final Animation showAnimation;
}

/*
 * Runnable that restarts an animation on the picture detail screen's bottom bar. Clearing first
 * drops any animation still running, so the new one starts fresh.
 */
package com.norteren.mobile.news.activities;

import android.view.animation.Animation;

final class AnimationStarter implements Runnable {
	final PictureDetailActivity activity;
	final Animation animation;

	AnimationStarter(final PictureDetailActivity activity,
			final Animation animation) {
		this.activity = activity;
		this.animation = animation;
	}

	@Override
	public final void run() {
		activity.bottomBar.clearAnimation();
		activity.bottomBar.startAnimation(animation);
	}
}

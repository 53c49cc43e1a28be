package com.norteren.mobile.ui.views;

import android.view.View;
import android.view.animation.Animation;

/**
 * Finishes opening the right menu once the slide-in animation ends: the button comes back if it
 * was hidden, and the next layout places the views open and clears the fill-after animation.
 */
final class SlidingRightShowListener implements Animation.AnimationListener {

	final SlidingRightViewContainer slidingContainer;

	SlidingRightShowListener(SlidingRightViewContainer slidingContainer) {
		this.slidingContainer = slidingContainer;
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		if (slidingContainer.automaticShowButtonWhenOpen && slidingContainer.buttonView != null
				&& !slidingContainer.buttonShown) {
			slidingContainer.buttonView.setVisibility(View.VISIBLE);
		}
		slidingContainer.requestLayout();
	}
}

package com.norteren.mobile.ui.views;

import android.view.View;
import android.view.animation.Animation;

/**
 * Finishes closing the right menu once the slide-out animation ends: the menu counts as closed
 * only now, a button hidden before opening is hidden again, and the next layout places the views.
 */
final class SlidingRightHideListener implements Animation.AnimationListener {

	final SlidingRightViewContainer slidingContainer;

	SlidingRightHideListener(SlidingRightViewContainer slidingContainer) {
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
		slidingContainer.menuOpened = false;
		if (slidingContainer.automaticShowButtonWhenOpen && !slidingContainer.buttonShown) {
			slidingContainer.buttonView.setVisibility(View.GONE);
		}
		slidingContainer.requestLayout();
	}
}

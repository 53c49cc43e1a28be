/*
 * Reports confirmed single taps and long presses anywhere on a scroll view to its
 * overClickListener, while keeping the base detector behaviour.
 */
package com.norteren.mobile.ui.views;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class CustomisedScrollViewGestureListener extends GestureDetector.SimpleOnGestureListener {

	final CustomisedScrollView scrollView;
	
	CustomisedScrollViewGestureListener(CustomisedScrollView scrollView) {
		this.scrollView = scrollView;
	}
	
	@Override
	public final boolean onSingleTapConfirmed(MotionEvent event) {
		if (scrollView.overClickListener != null) {
			scrollView.overClickListener.onOverClick(scrollView);
		}

		// The base implementation returns false, so the tap is reported but never marked consumed.
		return super.onSingleTapConfirmed(event);
	}
	
	@Override
	public final void onLongPress(MotionEvent event) {
		super.onLongPress(event);
		
		if (scrollView.overClickListener != null) {
			scrollView.overClickListener.onOverLongClick(scrollView);
		}
	}
}

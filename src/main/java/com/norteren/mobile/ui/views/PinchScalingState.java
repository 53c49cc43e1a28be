/*
 * Active scaling state: each two-pointer move reports the ratio of current to starting finger
 * distance, and lifting ends the pinch with the last ratio.
 */
package com.norteren.mobile.ui.views;

import android.view.MotionEvent;

final class PinchScalingState extends PinchGestureState {

	final PinchGestureRecognizer owner;
	
	private PinchScalingState(PinchGestureRecognizer owner) {
		super(owner, (byte) 0);
		this.owner = owner;
	}

	PinchScalingState(PinchGestureRecognizer owner, byte b) {
		this(owner);
	}
	
	@Override
	protected final boolean onMove(MotionEvent event) {
		if (event.getPointerCount() == 2) {
			PinchGestureRecognizer recognizer = this.owner;
			int x0 = (int) event.getX(0);
			int x1 = (int) event.getX(1);
			int y0 = (int) event.getY(0);
			int y1 = (int) event.getY(1);
			int d2 = (x1 - x0) * (x1 - x0) + (y1 - y0) * (y1 - y0);
			owner.currentDistanceSquared = d2;
			// Squared distances are rooted before dividing: 10000 at start and 22500 now give 100
			// and 150, a factor of 1.5.
			float factor = (float) Math.sqrt(owner.currentDistanceSquared) / (float) Math.sqrt(owner.startDistanceSquared);
			recognizer.pinch(factor);
		}
		return true;
	}
	
	@Override
	protected final boolean onUp(MotionEvent event) {
		// Returns to idle first; the factor then uses the last move's distance, not the up
		// event's.
		super.onUp(event);
		final float factor = (float) Math.sqrt(owner.currentDistanceSquared) / (float) Math.sqrt(owner.startDistanceSquared);
		owner.endPinch(factor);
		return false;
	}
}

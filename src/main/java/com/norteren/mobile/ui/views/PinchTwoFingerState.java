package com.norteren.mobile.ui.views;

import android.view.MotionEvent;

final class PinchTwoFingerState extends PinchGestureState {

	final PinchGestureRecognizer owner;
	
	private PinchTwoFingerState(PinchGestureRecognizer owner) {
		super(owner, (byte) 0);
		this.owner = owner;
	}

	PinchTwoFingerState(PinchGestureRecognizer owner, byte b) {
		this(owner);
	}
	
	/**
	 * Losing the second pointer deactivates the gesture until the next down. Scaling starts only
	 * once access$3200 accepts the event.
	 */
	@Override
	protected final boolean onMove(MotionEvent event) {
		boolean result = false;

		if (event.getPointerCount() != 2) {
			owner.gestureActive = false;
		} else if (PinchGestureRecognizer.access$3200(owner, event)) {
			owner.currentState = new PinchScalingState(owner, (byte) 0);
			result = true;
		}

		return result;
	}
}

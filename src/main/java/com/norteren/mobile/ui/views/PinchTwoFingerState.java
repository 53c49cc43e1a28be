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
	 * Losing the second pointer returns to idle and deactivates the gesture until the next down.
	 * Scaling starts only once the fingers have moved past the touch slop.
	 */
	@Override
	protected final boolean onMove(MotionEvent event) {
		boolean result = false;

		if (event.getPointerCount() != 2) {
			owner.currentState = new PinchIdleState(owner, (byte) 0);
			owner.gestureActive = false;
		} else if (owner.isPinchStarted(event)) {
			owner.currentState = new PinchScalingState(owner, (byte) 0);
			result = true;
		}

		return result;
	}
}

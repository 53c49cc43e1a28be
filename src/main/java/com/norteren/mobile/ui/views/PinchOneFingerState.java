package com.norteren.mobile.ui.views;

import android.view.MotionEvent;

final class PinchOneFingerState extends PinchGestureState {

	final PinchGestureRecognizer owner;

	private PinchOneFingerState(PinchGestureRecognizer owner) {
		super(owner, (byte) 0);
		this.owner = owner;
	}

	PinchOneFingerState(PinchGestureRecognizer owner, byte b) {
		this(owner);
	}
	
	/**
	 * Waits for a move that carries two pointers, then records the start distance and moves to the
	 * two-finger state.
	 */
	@Override
	protected final boolean onMove(MotionEvent event) {
		boolean result = false;
		if (event.getPointerCount() == 2) {
			owner.startPinch(event);
			owner.currentState = new PinchTwoFingerState(owner, (byte) 0);
			result = true;
		}

		return result;
	}
}

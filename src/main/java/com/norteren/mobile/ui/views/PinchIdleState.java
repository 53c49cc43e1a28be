package com.norteren.mobile.ui.views;

import android.view.MotionEvent;

final class PinchIdleState extends PinchGestureState {

	final PinchGestureRecognizer owner;
	
	private PinchIdleState(PinchGestureRecognizer owner) {
		super(owner, (byte) 0);
		this.owner = owner;
	}

	PinchIdleState(PinchGestureRecognizer owner, byte b) {
		this(owner);
	}
	
	/**
	 * One pointer moves to the one-finger state; two pointers record the start distance and move to the
	 * two-finger state. Other counts keep idle.
	 */
	@Override
	protected final boolean onDown(MotionEvent event) {
		switch (event.getPointerCount()) {
			case 1:
				owner.currentState = new PinchOneFingerState(owner, (byte) 0);
				
				break;
			case 2:
				owner.startPinch(event);
				owner.currentState = new PinchTwoFingerState(owner, (byte) 0);
				break;
		}
		// Down is never consumed here.
		return false;
	}
}

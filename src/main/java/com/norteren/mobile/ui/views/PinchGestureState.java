/*
 * Base state of a pinch state machine: the recognizer holds the current state, dispatchEvent
 * filters each event and routes it to onDown, onMove or onUp, and subclasses override those to
 * move between idle, one-finger, two-finger and scaling states.
 */
package com.norteren.mobile.ui.views;

import android.view.MotionEvent;

class PinchGestureState {

	final PinchGestureRecognizer recognizer;
	
	private PinchGestureState(PinchGestureRecognizer recognizer) {
		this.recognizer = recognizer;
	}

	PinchGestureState(PinchGestureRecognizer recognizer, byte b) {
		this(recognizer);
	}
	
	public final boolean dispatchEvent(MotionEvent event) {
		boolean result = false;
		final int action = event.getAction();
		final int pointerCount = event.getPointerCount();
		
		// Once the gesture is deactivated, every event is dropped until the next ACTION_DOWN
		// starts it again.
		if (!recognizer.gestureActive && action != MotionEvent.ACTION_DOWN) {
			return result;
		}

		if (action == MotionEvent.ACTION_DOWN) {
			recognizer.gestureActive = true;
		}

		if (pointerCount > 2) {
			// The gesture should cancel when more than 2 pointers are detected
			recognizer.currentState = new PinchIdleState(recognizer, (byte) 0);
			recognizer.gestureActive = false;
			return result;
		}

		// getAction keeps the pointer index bits, so secondary pointer down and up events match no
		// case and return false.
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				result = onDown(event);
				break;
			case MotionEvent.ACTION_MOVE:
				result = onMove(event);
				break;
			case MotionEvent.ACTION_UP:
				result = onUp(event);
				break;
			case MotionEvent.ACTION_CANCEL:
				recognizer.currentState = new PinchIdleState(recognizer, (byte) 0);
				break;
		}

		return result;
	}

	protected boolean onDown(MotionEvent event) {
		return false;
	}

	protected boolean onUp(MotionEvent event) {
		recognizer.currentState = new PinchIdleState(recognizer, (byte) 0);
		return false;
	}

	protected boolean onMove(MotionEvent event) {
		return false;
	}
}

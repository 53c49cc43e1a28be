package com.norteren.mobile.ui.views;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Recognizes a two-finger pinch. The Pinch*State classes move currentState along idle, one
 * finger, two fingers and scaling; the listener gets the factor between the current and the
 * start distance of the two fingers.
 */
public class PinchGestureRecognizer {

	public interface OnPinchGestureRecognizeListener {
		void onPinch(PinchGestureRecognizer recognizer, float scale);

		void onPinchGestureEnd(PinchGestureRecognizer recognizer, float scale);
	}

	PinchGestureState currentState;
	boolean gestureActive = false;
	float startDistanceSquared;
	float currentDistanceSquared;

	private final int touchSlop;
	private OnPinchGestureRecognizeListener listener = null;

	public PinchGestureRecognizer(Context context) {
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		currentState = new PinchIdleState(this, (byte) 0);
	}

	public void setPinchGestureRecognizeListener(OnPinchGestureRecognizeListener listener) {
		this.listener = listener;
	}

	/**
	 * Returns true when the event belongs to a pinch and should not be passed on.
	 */
	public boolean onEvent(MotionEvent event) {
		return currentState.dispatchEvent(event);
	}

	private static float distanceSquared(MotionEvent event) {
		float dx = event.getX(1) - event.getX(0);
		float dy = event.getY(1) - event.getY(0);
		return dx * dx + dy * dy;
	}

	void startPinch(MotionEvent event) {
		startDistanceSquared = distanceSquared(event);
		currentDistanceSquared = startDistanceSquared;
	}

	/**
	 * The fingers have moved apart or together by more than the touch slop.
	 */
	boolean isPinchStarted(MotionEvent event) {
		double distance = Math.sqrt(distanceSquared(event));
		return Math.abs(distance - Math.sqrt(startDistanceSquared)) > touchSlop;
	}

	void pinch(float scale) {
		if (listener != null) {
			listener.onPinch(this, scale);
		}
	}

	void endPinch(float scale) {
		if (listener != null) {
			listener.onPinchGestureEnd(this, scale);
		}
	}
}

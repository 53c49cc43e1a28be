/*
 * A TextView that gives each touch event to a GestureDetector first and uses normal TextView
 * handling only when the detector does not consume the event; SlidingTextViewFlingListener
 * receives the gesture callbacks.
 */
package com.norteren.mobile.news.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.TextView;

public class SlidingTextView extends TextView {

	private GestureDetector gestureDetector = null;

	public SlidingTextView(Context context) {
		super(context);
		initGestureDetector();
	}

	public SlidingTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initGestureDetector();
	}

	public SlidingTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initGestureDetector();
	}

	private void initGestureDetector() {
		GestureDetector.OnGestureListener listener = new SlidingTextViewFlingListener(this);
		// In a constructor the view is not yet attached, so getHandler() returns null and the
		// detector creates a handler on the calling thread's looper.
		gestureDetector = new GestureDetector(getContext(), listener, getHandler());
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (gestureDetector.onTouchEvent(event)) {
			return true;
		}
		return super.onTouchEvent(event);
	}
}

/*
 * After each touch gesture ends by release or cancel, posts a TouchUpdateLayoutRunnable built with
 * this list to run 100 ms later, while passing every event on to the normal list handling.
 */
package com.norteren.mobile.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class TouchUpdateListView extends ListView {

	public TouchUpdateListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public TouchUpdateListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TouchUpdateListView(Context context) {
		super(context);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Masking the action ignores the pointer index bits; the missing break only falls into the
		// empty default.
		switch (ev.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			this.postDelayed(new TouchUpdateLayoutRunnable(this), 100);
		default:
			break;
		}
		return super.dispatchTouchEvent(ev);
	}
}

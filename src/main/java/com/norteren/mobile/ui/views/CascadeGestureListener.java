/*
 * Gesture callbacks for a cascade view that record the touch state, clear the pressed highlight on
 * every gesture, start fling scrolling, and dispatch item clicks and long clicks only while
 * touchState is 0.
 */
package com.norteren.mobile.ui.views;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class CascadeGestureListener extends GestureDetector.SimpleOnGestureListener {

	final CascadeView cascadeView;
	
	CascadeGestureListener(CascadeView cascadeView) {
		this.cascadeView = cascadeView;
	}
	
	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		// 3: scrolling
		cascadeView.touchState = 3;
		
		// Clearing the pressed state and bounds and then invalidating removes the touch highlight
		// once the gesture turns into a scroll.
		cascadeView.setPressed(false);
		cascadeView.pressedBounds.setEmpty();
		cascadeView.invalidate();
		
		return false;
	}
	
	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// 4: flinging
		cascadeView.touchState = 4;
		
		cascadeView.setPressed(false);
		cascadeView.pressedBounds.setEmpty();
		cascadeView.invalidate();
		
		// A scrollLimit of -2 leaves the maximum scroll unbounded; the fling never scrolls above
		// 0.
		int maxY = cascadeView.scrollLimit == -2 ? Integer.MAX_VALUE : cascadeView.scrollLimit;
		// Velocity is negated and halved for the scroller: an upward fling of -2000 px/s becomes
		// 1000, moving scrollY forward.
		cascadeView.scroller.fling(0, cascadeView.getScrollY(), 0, (int) -velocityY / 2, 0, 0, 0, maxY);
		cascadeView.invalidate();
		
		return false;
	}
	
	@Override
	public final boolean onSingleTapConfirmed(MotionEvent e) {
		cascadeView.setPressed(false);
		cascadeView.pressedBounds.setEmpty();
		cascadeView.invalidate();
		
		// 0: no scroll or fling in progress
		if (cascadeView.touchState == 0) {
			cascadeView.pressedItem = CascadeView.itemAt(cascadeView, e);
			CascadeView.dispatchItemClick(cascadeView, cascadeView.pressedItem);
			
			return true;
		}
		
		return false;
	}
	
	@Override
	public final void onLongPress(MotionEvent e) {
		cascadeView.setPressed(false);
		cascadeView.pressedBounds.setEmpty();
		cascadeView.invalidate();
		
		if (cascadeView.touchState == 0) {
			cascadeView.pressedItem = CascadeView.itemAt(cascadeView, e);
			CascadeView.dispatchItemLongClick(cascadeView, cascadeView.pressedItem);
		}
	}
}

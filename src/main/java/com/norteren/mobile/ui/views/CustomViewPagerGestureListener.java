/*
 * Forwards long presses and confirmed single taps on a pager to its touchListener, passing the
 * touch point truncated to whole pixels.
 */
package com.norteren.mobile.ui.views;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class CustomViewPagerGestureListener extends GestureDetector.SimpleOnGestureListener {

	final CustomViewPager pager;
	
	CustomViewPagerGestureListener(CustomViewPager pager) {
		this.pager = pager;
	}
	
	@Override
	public final void onLongPress(MotionEvent e) {
		final int x = (int) e.getX();
		final int y = (int) e.getY();
		if (pager.touchListener != null) {
			pager.touchListener.onLongPressed(pager, x, y);
		}
	}
	
	@Override
	public final boolean onSingleTapConfirmed(MotionEvent e) {
		final int x = (int) e.getX();
		final int y = (int) e.getY();
		if (pager.touchListener != null) {
			pager.touchListener.onSingleTapConfirmed(pager, x, y);
		}
		// The tap is consumed even when no listener is set.
		return true;
	}
}

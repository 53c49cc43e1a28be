/*
 * Touch listener that feeds every event to the list view's gesture detector and reports whatever
 * the detector returns as consumed.
 */
package com.norteren.mobile.ui.views;

import android.view.MotionEvent;
import android.view.View;

final class HorizontalListViewTouchListener implements View.OnTouchListener {

	final HorizontalListView listView;
	
	HorizontalListViewTouchListener(HorizontalListView listView) {
		this.listView = listView;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		return listView.gestureDetector.onTouchEvent(event);
	}
}

/*
 * Gesture callbacks for a horizontal list view: down and fling go back to the list, a scroll
 * shifts the next x offset and requests layout, and taps and long presses map the touch point to a
 * visible child and its adapter position.
 */
package com.norteren.mobile.ui.views;

import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

final class HorizontalListViewGestureListener extends GestureDetector.SimpleOnGestureListener {

	final HorizontalListView listView;
	
	private HorizontalListViewGestureListener(HorizontalListView listView) {
		this.listView = listView;
	}

	HorizontalListViewGestureListener(HorizontalListView listView, byte b) {
		this(listView);
	}
	
	@Override
	public final boolean onDown(MotionEvent e) {
		return listView.onDown(e);
	}
	
	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return listView.onFling(e1, e2, velocityX, velocityY);
	}
	
	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		// Keeps the parent from intercepting the rest of the drag, so the list receives it.
		listView.requestParentNotInterceptTouch(true);
		
		listView.setCurrentScrollState(HorizontalListView.OnScrollStateChangedListener.ScrollState.SCROLL_STATE_TOUCH_SCROLL);
		
		listView.resetTouchState();
		
		// Change current scroll offset
		listView.mNextX += (int) distanceX;
		
		// distanceX is positive when the finger moves left, which advances mNextX; the same
		// amount, rounded, is passed to pullEdge.
		listView.pullEdge(Math.round(distanceX));
		listView.requestLayout();
		return true;
	}
	
	@Override
	public final boolean onSingleTapConfirmed(MotionEvent e) {
		listView.resetTouchState();
		
		AdapterView.OnItemClickListener listener = listView.getOnItemClickListener();
		int position = listView.getChildIndex((int) e.getX(), (int) e.getY());
		if (position >= 0 && !listView.clicksDisabled) {
			View v = listView.getChildAt(position);
			// Adapter position is the first visible item's index plus the child index, e.g.
			// firstItemIndex 5 and child 2 give 7.
			int id = listView.firstItemIndex + position;
			if (listener != null) {
				listener.onItemClick(listView, v, id, listView.mAdapter.getItemId(id));
				return true;
			}
		}

		// Reached when no child was hit, clicks are disabled, or no item listener is set; the
		// list-wide click listener then gets the tap unless clicks are disabled.
		if (listView.clickListener != null && !listView.clicksDisabled) {
			listView.clickListener.onClick(listView);
		}

		return false;
	}

	@Override
	public final void onLongPress(MotionEvent e) {
		listView.resetTouchState();
		
		// Determine if this was a long click on a child
		int position = listView.getChildIndex((int) e.getX(), (int) e.getY());
		if (position >= 0 && !listView.clicksDisabled) {
			View view = listView.getChildAt(position);

			AdapterView.OnItemLongClickListener listener = listView.getOnItemLongClickListener();
			if (listener != null) {
				int id = listView.firstItemIndex + position;
				boolean handled = listener.onItemLongClick(listView, view, id,
						listView.mAdapter.getItemId(id));

				// Handle the custom return value
				if (handled) {
					listView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
				}
			}
		}
	}
}

/*
 * Record of a child view with its column, row, position and a reusable bounds Rect made at
 * construction.
 */
package com.norteren.mobile.ui.views;

import android.graphics.Rect;
import android.view.View;

final class ChildViewHolder {

	public View view;
	public int column;
	public int row;
	Rect bounds;
	int position;
	
	ChildViewHolder() {
		bounds = new Rect();
	}

	ChildViewHolder(byte b) {
		this();
	}
}

/*
 * Last-in-first-out pool of detached views: recycle pushes a view, and obtain pops the most recent
 * one or returns null when the pool is empty.
 */
package com.norteren.mobile.ui.views;

import android.view.View;

import java.util.Stack;

final class ViewRecycler {

	private Stack<View> views;
	
	ViewRecycler() {
		views = new Stack<View>();
	}

	ViewRecycler(byte b) {
		this();
	}
	
	public void recycle(View view) {
		views.push(view);
	}
	
	public View obtain() {
		if (views.isEmpty()) {
			return null;
		}

		return views.pop();
	}
}

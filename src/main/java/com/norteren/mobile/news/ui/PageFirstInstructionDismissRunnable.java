/*
 * Dismisses the owning instruction window, but only while it is still showing and its activity is
 * not finishing.
 */
package com.norteren.mobile.news.ui;

final class PageFirstInstructionDismissRunnable implements Runnable {
	public final void run() {
		if (!owner.activity.isFinishing() && owner.isShowing()) {
			owner.dismiss();
		}
	}
	
	PageFirstInstructionDismissRunnable(PageFirstInstructionWindow parent) {
		super();
		owner = parent;
	}

	private final PageFirstInstructionWindow owner;
}

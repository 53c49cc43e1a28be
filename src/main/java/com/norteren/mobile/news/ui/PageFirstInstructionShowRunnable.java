/*
 * Defers a call to showInstruction on the owning window with the index fixed when the runnable was
 * built.
 */
package com.norteren.mobile.news.ui;

final class PageFirstInstructionShowRunnable implements Runnable {
	public final void run() {
		owner.showInstruction(index);
	}
	
	PageFirstInstructionShowRunnable(PageFirstInstructionWindow parent, int index) {
		super();
		owner = parent;
		this.index = index;
	}
	
	private final PageFirstInstructionWindow owner;
	private final int index;
}

/*
 * Runnable that recomputes its cascade view's scroll limit each time it runs.
 */
package com.norteren.mobile.ui.views;

final class CascadeUpdateRunnable implements Runnable {
	
	final CascadeView cascadeView;
	
	CascadeUpdateRunnable(CascadeView cascadeView) {
		this.cascadeView = cascadeView;
	}
	
	@Override
	public final void run() {
		cascadeView.computeScrollLimit();
	}
}

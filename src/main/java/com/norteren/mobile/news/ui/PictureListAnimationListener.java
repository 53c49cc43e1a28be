/*
 * Swaps which of the owner's list and cascade views is in front during a mode animation. Both
 * become visible at start; with show true the list leads while animating and the cascade view ends
 * in front, and the reverse when false.
 */
package com.norteren.mobile.news.ui;

import android.view.View;
import android.view.animation.Animation;

final class PictureListAnimationListener implements Animation.AnimationListener {
	public final void onAnimationStart(Animation animation) {
		owner.listView.setVisibility(View.VISIBLE);
		owner.cascadeView.setVisibility(View.VISIBLE);
		if (show) {
			owner.listView.bringToFront();
		} else {
			owner.cascadeView.bringToFront();
		}
	}

	public final void onAnimationRepeat(Animation animation) {
		
	}

	public final void onAnimationEnd(Animation animation) {
		if (show) {
			owner.cascadeView.bringToFront();
		} else {
			owner.listView.bringToFront();
		}
		// The follow-up PictureListFlipRunnable is posted to the view's queue, so it runs after
		// this callback returns.
		owner.post(new PictureListFlipRunnable(owner, show));
	}

	PictureListAnimationListener(PictureListView parent, boolean show) {
		owner = parent;
		this.show = show;
	}
	
	final PictureListView owner;
	public final boolean show;
}

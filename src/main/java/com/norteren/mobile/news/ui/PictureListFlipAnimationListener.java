package com.norteren.mobile.news.ui;

import android.view.View;
import android.view.animation.Animation;

/**
 * Ends the second half of the list/cascade flip: the view turned away is removed and the view of
 * the new mode loads its first page.
 */
final class PictureListFlipAnimationListener implements Animation.AnimationListener {

	public final void onAnimationStart(Animation animation) {
	}

	public final void onAnimationRepeat(Animation animation) {
	}

	public final void onAnimationEnd(Animation animation) {
		PictureListView owner = runnable.listView;
		View hidden = owner.cascadeMode ? owner.listView : owner.cascadeView;
		// a view with an animation is drawn even when gone
		hidden.clearAnimation();
		hidden.setVisibility(View.GONE);
		owner.startLoadingData();
	}

	PictureListFlipAnimationListener(PictureListFlipRunnable runnable) {
		this.runnable = runnable;
	}

	final PictureListFlipRunnable runnable;
}

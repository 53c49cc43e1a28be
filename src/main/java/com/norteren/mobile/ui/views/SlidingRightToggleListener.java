/*
 * Click listener that toggles its sliding container, whichever view was clicked.
 */
package com.norteren.mobile.ui.views;

import android.view.View;

final class SlidingRightToggleListener implements View.OnClickListener {

	final SlidingRightViewContainer slidingContainer;
	
	SlidingRightToggleListener(SlidingRightViewContainer slidingContainer) {
		this.slidingContainer = slidingContainer;
	}

	@Override
	public final void onClick(View v) {
		slidingContainer.toggle();
	}
}

package com.norteren.mobile.news.ui;

import android.view.View;

/**
 * Toggles between list and cascade mode: the new mode is the opposite of the button's selected
 * state, which is updated after the mode.
 */
final class PictureListModeClickListener implements View.OnClickListener {
	public final void onClick(View view) {
		final boolean cascade = !owner.modeButton.isSelected();
		
		owner.setCurrentMode(cascade);
		owner.modeButton.setSelected(cascade);
	}
	
	PictureListModeClickListener(PictureListView parent) {
		owner = parent;
	}

	final PictureListView owner;
}

package com.norteren.mobile.news.activities;

import android.view.View;

import com.norteren.mobile.ui.views.CustomViewPager;

/**
 * Toggles selection mode on a single tap; a long press saves the picture shown.
 */
final class PictureTouchListener implements
		CustomViewPager.OnTouchEventListener {

	@Override
	public void onLongPressed(View v, int x, int y) {
		activity.downloadCurrentImage();
	}

	@Override
	public void onSingleTapConfirmed(View v, int x, int y) {
		// The flag, checkbox and mode are all updated together so they stay in sync.
		activity.selectionMode = !activity.selectionMode;
		activity.selectCheckBox.setChecked(activity.selectionMode);
		activity.setSelectionMode(activity.selectionMode);
	}

	PictureTouchListener(PictureDetailActivity activity) {
		this.activity = activity;
	}
	
	final PictureDetailActivity activity;
}

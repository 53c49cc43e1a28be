/*
 * Feeds the picture pager's setInterceptTouchEvent from image zoom events. A scale event passes
 * its zoomIn flag, reaching the left or right image edge passes false, and single taps change
 * nothing.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

import com.norteren.mobile.widget.imagezoom.ImageViewTouchBase;

final class PictureImageScaleListener implements
		ImageViewTouchBase.OnImageScaleListener {

	@Override
	public void onImageLeft() {
		activity.viewPager.setInterceptTouchEvent(false);
	}

	@Override
	public void onImageRight() {
		activity.viewPager.setInterceptTouchEvent(false);
	}

	@Override
	public void onImageScale(View v, boolean zoomIn) {
		activity.viewPager.setInterceptTouchEvent(zoomIn);
	}

	@Override
	public void onImageSingleTap() {
	}

	PictureImageScaleListener(PictureDetailActivity activity) {
		this.activity = activity;
	}
	
	final PictureDetailActivity activity;
}

/*
 * Updates the picture screen each time a new page is selected. It shows the 1-based page indicator
 * and the image title and text, resets the zoom of the page being left, then records the new
 * position.
 */
package com.norteren.mobile.news.activities;

import android.support.v4.view.ViewPager;

import com.norteren.mobile.news.entities.PictureNews.Image;
import com.norteren.mobile.webimage.ZoomWebImageView;

final class PicturePageChangeListener implements ViewPager.OnPageChangeListener {

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// For example, position 0 of 12 images shows "1/12".
		activity.pageIndicator.setText(String.format("%d/%d", position + 1,
				activity.news.getImagesCount()));
		Image image = activity.news.getImageAt(position);
		// A null image leaves the previous title and text in place.
		if (image != null) {
			activity.imageTitle.setText(image.title);
			activity.imageContent.setText(image.content);
		}

		// activity.position still holds the old page here, so the view tagged with it is the one
		// being left; this lookup must come before position is overwritten.
		ZoomWebImageView view = (ZoomWebImageView) activity.viewPager.findViewWithTag(activity.position);
		if (view != null) {
			view.resetImageMatrix();
		}

		activity.position = position;
	}

	PicturePageChangeListener(PictureDetailActivity activity) {
		this.activity = activity;
	}
	
	final PictureDetailActivity activity;

}

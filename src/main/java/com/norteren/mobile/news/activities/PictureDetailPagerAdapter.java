/*
 * Pager adapter that supplies one picture fragment for each image of the activity's current news
 * item. Each page gets its image, its index and the activity's shared scale listener. The page
 * count is read from the news item on every call, so the news field must be set before the pager
 * asks for it.
 */
package com.norteren.mobile.news.activities;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.norteren.mobile.news.entities.PictureNews;

final class PictureDetailPagerAdapter extends FragmentPagerAdapter {
	final PictureDetailActivity activity;

	public PictureDetailPagerAdapter(final PictureDetailActivity activity,
			final FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public final Fragment getItem(final int position) {
		final PictureNews.Image href = activity.news.getImageAt(position);
		return PictureDetailActivity.PictureFragment.newInstance(href, position,
				activity.scaleListener);
	}

	@Override
	public final int getCount() {
		return activity.news.getImagesCount();
	}
}

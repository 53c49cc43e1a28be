/*
 * Rebuilds a PictureNews from a Parcel by reading its text fields and two longs, then an array of
 * PictureNews.Image entries.
 */
package com.norteren.mobile.news.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 图片新闻的Creator
 * 
 */
final class PictureNewsCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(final Parcel in) {
		final PictureNews item = new PictureNews();
		item.title = in.readString();
		item.url = in.readString();
		item.docId = in.readLong();
		item.realTime = in.readLong();
		item.time = in.readString();
		item.source = in.readString();
		// readParcelableArray yields a Parcelable[], which cannot be cast to Image[] as a whole,
		// so each element is cast into a new typed array, and a null array stays null.
		final Parcelable[] images = in.readParcelableArray(PictureNews.Image.class
				.getClassLoader());
		if (images != null) {
			item.imgs = new PictureNews.Image[images.length];
			for (int i = 0; i < images.length; ++i) {
				item.imgs[i] = (PictureNews.Image) images[i];
			}
		} else {
			item.imgs = null;
		}
		return item;
	}

	@Override
	public Object[] newArray(final int size) {
		return new PictureNews[size];
	}

}

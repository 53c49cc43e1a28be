/*
 * Rebuilds a News.NewsImages entry from a Parcel as four URL strings followed by width and height,
 * matching the order in which the entry was written.
 */
package com.norteren.mobile.news.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class  NewsImagesCreator implements Parcelable.Creator{

	@Override
	public final Object createFromParcel(final Parcel source) {
		final News.NewsImages ni = new News.NewsImages();
		ni.originUrl = source.readString();
		ni.largeUrl = source.readString();
		ni.smallUrl = source.readString();
		ni.nearlyImage = source.readString();
		// The dimensions come after all the strings, and reordering any read would misread every
		// later field.
		ni.width = source.readInt();
		ni.height = source.readInt();
		return ni;
	}

	@Override
	public final Object[] newArray(final int size) {
		return new News.NewsImages[size];
	}

}

/*
 * Rebuilds one PictureNews.Image from a Parcel: the title, URL, original URL and content strings,
 * then width and height, in the order they were written.
 */
package com.norteren.mobile.news.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 图片新闻图url的Creator
 * 
 */
final class PictureNewsImageCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(final Parcel in) {
		final PictureNews.Image im = new PictureNews.Image();
		im.title = in.readString();
		im.url = in.readString();
		im.oriUrl = in.readString();
		im.content = in.readString();
		im.width = in.readInt();
		im.height = in.readInt();
		return im;
	}

	@Override
	public Object[] newArray(final int size) {
		return new PictureNews.Image[size];
	}

}

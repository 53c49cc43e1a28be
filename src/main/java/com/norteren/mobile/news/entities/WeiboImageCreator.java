/*
 * Rebuilds a WeiboStatus.WeiboImage from a Parcel as three URL strings for the small, middle and
 * large sizes, read in exactly that order.
 */
package com.norteren.mobile.news.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @see WeiboStatus.WeiboImage
 * 
 */
final class WeiboImageCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(final Parcel in) {
		final WeiboStatus.WeiboImage image = new WeiboStatus.WeiboImage();
		image.small = in.readString();
		image.middle = in.readString();
		image.large = in.readString();
		return image;
	}

	@Override
	public Object[] newArray(final int size) {
		return new WeiboStatus.WeiboImage[size];
	}
}

/*
 * Rebuilds a NewsMeta from a Parcel, reading ids and times as longs, text as strings, counts as
 * ints and three boolean flags as ints, strictly in the order they were written.
 */
package com.norteren.mobile.news.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * {@link NewsMeta} 的 Creator
 * 
 */
final class NewsMetaCreator implements Parcelable.Creator{
	@Override
	public final Object createFromParcel(final Parcel source) {
		final NewsMeta meta = new NewsMeta();
		meta.id = source.readLong();
		meta.title = source.readString();
		meta.url = source.readString();
		meta.time = source.readLong();
		meta.source = source.readString();
		meta.category = source.readString();
		meta.smallPicture = source.readString();
		meta.largePicture = source.readString();
		meta.topicId = source.readLong();
		meta.ups = source.readInt();
		meta.downs = source.readInt();
		// Each flag is an int where 1 means true and any other value means false, and isHot, read
		// and sourceRead must stay in this order.
		meta.isHot = source.readInt() == 1;
		meta.read = source.readInt() == 1;
		meta.sourceRead = source.readInt() == 1;
		return meta;
	}

	@Override
	public final Object[] newArray(final int size) {
		return new NewsMeta[size];
	}
}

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
		// Read order and types must match NewsMeta's writer exactly; the three flags are ints
		// where only 1 means true.
		final NewsMeta meta = new NewsMeta();
		meta.id = source.readString();
		meta.title = source.readString();
		meta.url = source.readString();
		meta.time = source.readLong();
		meta.source = source.readString();
		meta.summary = source.readString();
		meta.createTime = source.readLong();
		meta.updateTime = source.readLong();
		meta.category = source.readString();
		meta.tag = source.readString();
		meta.width = source.readInt();
		meta.height = source.readInt();
		meta.hasImage = source.readInt() == 1;
		meta.isTop = source.readInt() == 1;
		meta.isNew = source.readInt() == 1;
		return meta;
	}

	@Override
	public final Object[] newArray(final int size) {
		return new NewsMeta[size];
	}
}

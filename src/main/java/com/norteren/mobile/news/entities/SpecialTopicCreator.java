/*
 * Rebuilds a SpecialTopic from a Parcel from five strings, the news count, and then a list of
 * NewsMeta entries.
 */
package com.norteren.mobile.news.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 专题的Creator
 * 
 */
final class SpecialTopicCreator implements Parcelable.Creator{
	@Override
	public Object createFromParcel(final Parcel in) {
		final SpecialTopic item = new SpecialTopic();
		item.id = in.readString();
		item.title = in.readString();
		item.cover = in.readString();
		item.summary = in.readString();
		item.url = in.readString();
		item.newsCount = in.readInt();
		// A fresh list is created for readList to fill, and newsCount is read separately rather
		// than taken from the list size.
		item.newsList = new ArrayList<NewsMeta>();
		in.readList(item.newsList, NewsMeta.class.getClassLoader());
		return item;
	}

	@Override
	public Object[] newArray(final int size) {
		return new SpecialTopic[size];
	}

}

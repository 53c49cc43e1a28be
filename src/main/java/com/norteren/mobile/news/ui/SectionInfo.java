package com.norteren.mobile.news.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One day section of the pinned news list: the day's start in milliseconds, the index of its first
 * item in the list data and its item count. Parcelled in the order SectionInfoCreator reads.
 */
public class SectionInfo implements Parcelable {

	long date;
	int startIndex;
	int count;

	public static final Creator CREATOR = new SectionInfoCreator();

	SectionInfo(long date, int startIndex, int count) {
		this.date = date;
		this.startIndex = startIndex;
		this.count = count;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(date);
		dest.writeInt(startIndex);
		dest.writeInt(count);
	}
}

/*
 * Rebuilds SectionInfo from a parcel by reading a long date, then int startIndex and int count;
 * the parcel must hold them in that order.
 */
package com.norteren.mobile.news.ui;

import android.os.Parcel;
import android.os.Parcelable;

final class SectionInfoCreator implements Parcelable.Creator {
	public final SectionInfo createFromParcel(Parcel source) {
		final long date = source.readLong();
		final int startIndex = source.readInt();
		final int count = source.readInt();
		return new SectionInfo(date, startIndex, count);
	}

	public final SectionInfo[] newArray(int size) {
		return new SectionInfo[size];
	}
}

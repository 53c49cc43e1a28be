/*
 * Rebuilds a WeiboTopic.TrendPoint from a Parcel as a long time followed by an int count, in that
 * written order.
 */
package com.norteren.mobile.news.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class TrendPointCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(final Parcel in) {
		final WeiboTopic.TrendPoint point = new WeiboTopic.TrendPoint();
		point.time = in.readLong();
		point.count = in.readInt();
		return point;
	}

	@Override
	public Object[] newArray(final int size) {
		return new WeiboTopic.TrendPoint[size];
	}

}

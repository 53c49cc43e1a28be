/*
 * Rebuilds a WeiboStatus from a Parcel: id, URL, content, publish time and the repost and comment
 * counts, then its User, image and origin status as nested parcelables.
 */
package com.norteren.mobile.news.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 微博Creator
 * 
 */
final class WeiboStatusCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(final Parcel in) {
		final WeiboStatus w = new WeiboStatus();
		w.wid = in.readString();
		w.url = in.readString();
		w.content = in.readString();
		w.publishTime = in.readLong();
		w.repost = in.readInt();
		w.comment = in.readInt();
		w.user = in.readParcelable(User.class.getClassLoader());
		w.img = in.readParcelable(WeiboStatus.WeiboImage.class.getClassLoader());
		// The origin is itself a WeiboStatus, so a reposted status and its source are restored
		// recursively.
		w.origin = in.readParcelable(WeiboStatus.class.getClassLoader());
		return w;
	}

	@Override
	public Object[] newArray(final int size) {
		return new WeiboStatus[size];
	}
}

/*
 * Rebuilds a User from a Parcel: the avatar URL and nickname strings, the utype int, then the uid
 * and uname strings, read in the order they were written.
 */
package com.norteren.mobile.news.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * {@link User}  的Creator
 * 
 */
final class UserCreator implements Parcelable.Creator{

	@Override
	public final Object createFromParcel(final Parcel in) {
		final User u = new User();
		u.avatarUrl = in.readString();
		u.nickName = in.readString();
		u.utype = in.readInt();
		u.uid = in.readString();
		u.uname = in.readString();
		return u;
	}

	@Override
	public final Object[] newArray(final int size) {
		return new User[size];
	}

}

/*
 * Rebuilds a Comment from a Parcel by reading its scalar fields, then its User, then its replies
 * as a typed list of Comments, so a parcelled reply tree is restored recursively.
 */
package com.norteren.mobile.news.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * {@link Comment} 的 Creator
 * 
 */
final class CommentCreator implements Parcelable.Creator{
	
	@Override
	public Object createFromParcel(final Parcel in) {
		return readComment(in);
	}

	@Override
	public Object[] newArray(final int size) {
		return new Comment[size];
	}
	
	private static Comment readComment(final Parcel in){
		final Comment c = new Comment();
		c.id = in.readLong();
		c.up = in.readInt();
		c.down = in.readInt();
		c.publishTime = in.readLong();
		c.content = in.readString();
		c.user = in.readParcelable(User.class.getClassLoader());
		// Any exception while reading replies is caught, and the comment is returned with whatever
		// replies were read.
		try {
			in.readTypedList(c.repliedComments, Comment.CREATOR);
		} catch (final Exception e) {

		}
		return c;
	}

}

/*
 * Rebuilds a News from a Parcel by reading its NewsMeta, body, next-page string and comment count,
 * then its image list and hot-comment list, in the order they were written.
 */
package com.norteren.mobile.news.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class NewsCreator implements Parcelable.Creator{
	@Override
	public final Object createFromParcel(final Parcel source) {
		final News news = new News();
		news.meta = source.readParcelable(News.class.getClassLoader());
		news.body = source.readString();
		news.mNextPage = source.readString();
		news.mCommentNum = source.readInt();
		// The image list is created here before readList fills it, while hot comments are read
		// into whatever list the News already holds.
		news.images = new ArrayList<News.NewsImages>();
		source.readList(news.images,  News.NewsImages.class.getClassLoader());
		source.readList(news.hotComments, Comment.class.getClassLoader());
		return news;
	}

	@Override
	public final Object[] newArray(final int size) {
		return new News[size];
	}
}

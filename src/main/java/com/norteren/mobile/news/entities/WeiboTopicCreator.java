/*
 * Rebuilds a WeiboTopic from a Parcel: id, title and count, then three typed lists holding
 * statuses, repost trend points and comment trend points.
 */
package com.norteren.mobile.news.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class WeiboTopicCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(final Parcel in) {
		return readTopic(in);
	}

	@Override
	public Object[] newArray(final int size) {
		return new WeiboTopic[size];
	}
	
	private static WeiboTopic readTopic(final Parcel in){
		final WeiboTopic topic = new WeiboTopic();
		topic.tid = in.readLong();
		topic.title = in.readString();
		topic.num = in.readInt();
		// The three lists must be read in this order, and if any read throws, the exception is
		// caught and the topic is returned with the lists read so far.
		try {
			in.readTypedList(topic.weiboList, WeiboStatus.CREATOR);
			in.readTypedList(topic.repostTrend, WeiboTopic.TrendPoint.CREATOR);
			in.readTypedList(topic.commentTrend, WeiboTopic.TrendPoint.CREATOR);
		} catch (Exception e) {
		}
		return topic;
	}

}

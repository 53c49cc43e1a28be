package com.norteren.mobile.news.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.norteren.mobile.news.app.JKLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A hot or predicted weibo topic with its weibos and the repost and comment trends. Parcel fields
 * are written in the order WeiboTopicCreator reads them.
 */
public class WeiboTopic implements Parcelable {

	public long tid;
	public String title;
	public int num;
	public List<WeiboStatus> weiboList = new ArrayList<WeiboStatus>();
	public List<TrendPoint> repostTrend = new ArrayList<TrendPoint>();
	public List<TrendPoint> commentTrend = new ArrayList<TrendPoint>();

	public static final Creator CREATOR = new WeiboTopicCreator();

	/**
	 * Returns null when the topic or one of its weibos is malformed.
	 */
	public static WeiboTopic fromJson(JSONObject json) {
		try {
			WeiboTopic topic = new WeiboTopic();
			topic.tid = json.getLong("tid");
			topic.title = json.optString("title");
			topic.num = json.optInt("num");
			JSONArray array = json.optJSONArray("weiboList");
			for (int i = 0; array != null && i < array.length(); i++) {
				topic.weiboList.add(WeiboStatus.fromJson(array.getJSONObject(i)));
			}
			parseTrend(json.optJSONArray("repostTrend"), topic.repostTrend);
			parseTrend(json.optJSONArray("commentTrend"), topic.commentTrend);
			return topic;
		} catch (JSONException e) {
			JKLog.LOGE("parse weibo topic error: " + e.getMessage());
			return null;
		}
	}

	private static void parseTrend(JSONArray array, List<TrendPoint> trend) throws JSONException {
		for (int i = 0; array != null && i < array.length(); i++) {
			JSONObject json = array.getJSONObject(i);
			TrendPoint point = new TrendPoint();
			point.time = json.optLong("time");
			point.count = json.optInt("count");
			trend.add(point);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(tid);
		dest.writeString(title);
		dest.writeInt(num);
		dest.writeTypedList(weiboList);
		dest.writeTypedList(repostTrend);
		dest.writeTypedList(commentTrend);
	}

	/**
	 * One point of a trend: time in seconds and the count at that time.
	 */
	public static class TrendPoint implements Parcelable {

		public long time;
		public int count;

		public static final Creator CREATOR = new TrendPointCreator();

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeLong(time);
			dest.writeInt(count);
		}
	}
}

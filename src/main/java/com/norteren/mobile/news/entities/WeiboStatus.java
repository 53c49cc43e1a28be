package com.norteren.mobile.news.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One weibo; origin is the reposted weibo, if any. publishTime is in seconds. Parcel fields are
 * written in the order WeiboStatusCreator reads them.
 */
public class WeiboStatus implements Parcelable {

	public String wid;
	public String url;
	public String content;
	public long publishTime;
	public int repost;
	public int comment;
	public User user;
	public WeiboImage img;
	public WeiboStatus origin;

	public static final Creator CREATOR = new WeiboStatusCreator();

	/**
	 * "user" and "img" are required objects (the views read them without a check); "origin" is
	 * optional.
	 */
	public static WeiboStatus fromJson(JSONObject json) throws JSONException {
		WeiboStatus status = new WeiboStatus();
		status.wid = json.optString("wid");
		status.url = json.optString("url");
		status.content = json.optString("content");
		status.publishTime = json.optLong("publishTime");
		status.repost = json.optInt("repost");
		status.comment = json.optInt("comment");
		status.user = User.fromJson(json.getJSONObject("user"));
		JSONObject img = json.getJSONObject("img");
		status.img = new WeiboImage();
		status.img.small = img.optString("small");
		status.img.middle = img.optString("middle");
		status.img.large = img.optString("large");
		JSONObject origin = json.optJSONObject("origin");
		if (origin != null) {
			status.origin = fromJson(origin);
		}
		return status;
	}

	/**
	 * The image shared along with the weibo: its largest one.
	 */
	public String getImageUrl() {
		return img.getLargestImage();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(wid);
		dest.writeString(url);
		dest.writeString(content);
		dest.writeLong(publishTime);
		dest.writeInt(repost);
		dest.writeInt(comment);
		dest.writeParcelable(user, flags);
		dest.writeParcelable(img, flags);
		dest.writeParcelable(origin, flags);
	}

	/**
	 * The three sizes of a weibo picture; any of them may be empty.
	 */
	public static class WeiboImage implements Parcelable {

		public String small;
		public String middle;
		public String large;

		public static final Creator CREATOR = new WeiboImageCreator();

		public String getMediumImage() {
			return !TextUtils.isEmpty(middle) ? middle : small;
		}

		public String getLargestImage() {
			return !TextUtils.isEmpty(large) ? large : getMediumImage();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(small);
			dest.writeString(middle);
			dest.writeString(large);
		}
	}
}

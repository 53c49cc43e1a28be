/*
 * Holds one news item and fills it from JSON. fromJsonArray parses JSON array text, calling
 * fromJson for each object and dropping the null results. merge folds the set values of a second
 * copy into an existing one. Neither parsing nor merging touches read or sourceRead; only the
 * setters change them. Some getters and setters use other names: url is the source url, category
 * is the channel and time is the publish time.
 */
package com.norteren.mobile.news.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.norteren.mobile.news.app.JKLog;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The news item of every list. Parcel fields are written in the order NewsMetaCreator reads them.
 * publishTime is in seconds.
 */
public class NewsMeta implements Parcelable, Serializable {

	private static final long serialVersionUID = -3356816232377349812L;

	long id;
	String title;
	String url;
	long time;
	String source;
	String category;
	String smallPicture;
	String largePicture;
	long topicId;
	int ups;
	int downs;
	boolean isHot;
	boolean read;
	boolean sourceRead;

	public static final Creator CREATOR = new NewsMetaCreator();

	public NewsMeta() {
	}

	/**
	 * id, title and time are required; without them the result is null. In the detail reply "img"
	 * is the image array, so the small picture then comes from "imgSmall".
	 */
	public static NewsMeta fromJson(JSONObject json) {
		try {
			NewsMeta meta = new NewsMeta();
			// getLong and getString throw on a missing or wrong-typed key, and the catch turns
			// that into a null result. The opt calls below fall back to "", 0 or false instead.
			meta.id = json.getLong("id");
			meta.title = json.getString("title");
			meta.time = json.getLong("time");
			meta.url = json.optString("url");
			meta.source = json.optString("source");
			// The JSON key "channel" fills category, which getChannel returns.
			meta.category = json.optString("channel");
			Object img = json.opt("img");
			// For example, {"img": "a.jpg"} gives "a.jpg". If "img" is an array, the String check
			// fails and "imgSmall" is used, or "" when that key is absent too.
			meta.smallPicture = img instanceof String ? (String) img : json.optString("imgSmall");
			meta.largePicture = json.optString("imgLarge");
			meta.topicId = json.optLong("topicid");
			meta.ups = json.optInt("ups");
			meta.downs = json.optInt("downs");
			meta.isHot = json.optBoolean("isHot");
			return meta;
		} catch (JSONException e) {
			JKLog.LOGE("parse news meta error: " + e.getMessage());
			return null;
		}
	}

	/**
	 * Items that fail to parse are skipped.
	 */
	public static ArrayList fromJsonArray(String text) throws JSONException {
		// Malformed text, or an element that is not an object, throws out of the whole call. Only
		// items that fromJson rejects are skipped.
		JSONArray array = new JSONArray(text);
		ArrayList result = new ArrayList();
		for (int i = 0; i < array.length(); i++) {
			NewsMeta meta = fromJson(array.getJSONObject(i));
			if (meta != null) {
				result.add(meta);
			}
		}
		return result;
	}

	/**
	 * Takes every value the other meta carries; empty strings and zero numbers keep this one's.
	 * The local read flags stay as they are.
	 */
	public void merge(NewsMeta other) {
		// Zero and empty count as unset. If this meta has 5 ups and other has 0, the result keeps
		// 5, so a real zero in other cannot reset a count.
		if (other.id != 0) id = other.id;
		if (!TextUtils.isEmpty(other.title)) title = other.title;
		if (!TextUtils.isEmpty(other.url)) url = other.url;
		if (other.time != 0) time = other.time;
		if (!TextUtils.isEmpty(other.source)) source = other.source;
		if (!TextUtils.isEmpty(other.category)) category = other.category;
		if (!TextUtils.isEmpty(other.smallPicture)) smallPicture = other.smallPicture;
		if (!TextUtils.isEmpty(other.largePicture)) largePicture = other.largePicture;
		if (other.topicId != 0) topicId = other.topicId;
		if (other.ups != 0) ups = other.ups;
		if (other.downs != 0) downs = other.downs;
		// isHot can only turn on. Once it is true, merging a copy with false leaves it true.
		isHot = isHot || other.isHot;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeString(title);
		dest.writeString(url);
		dest.writeLong(time);
		dest.writeString(source);
		dest.writeString(category);
		dest.writeString(smallPicture);
		dest.writeString(largePicture);
		dest.writeLong(topicId);
		dest.writeInt(ups);
		dest.writeInt(downs);
		// Booleans are written as the ints 1 or 0.
		dest.writeInt(isHot ? 1 : 0);
		dest.writeInt(read ? 1 : 0);
		dest.writeInt(sourceRead ? 1 : 0);
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getSourceUrl() {
		return url;
	}

	public void setSourceUrl(String url) {
		this.url = url;
	}

	public String getChannel() {
		return category;
	}

	public void setChannel(String channel) {
		this.category = channel;
	}

	public long getTopicId() {
		return topicId;
	}

	public void setTopicId(long topicId) {
		this.topicId = topicId;
	}

	public long getPublishTime() {
		return time;
	}

	public void setPublishTime(long time) {
		this.time = time;
	}

	public String getSmallPictureUrl() {
		return smallPicture;
	}

	public void setSmallPicture(String smallPicture) {
		this.smallPicture = smallPicture;
	}

	public String getLargePicutureUrl() {
		return largePicture;
	}

	public void setLargePicutureUrl(String largePicture) {
		this.largePicture = largePicture;
	}

	public int getUps() {
		return ups;
	}

	public void setUps(int ups) {
		this.ups = ups;
	}

	public int getDowns() {
		return downs;
	}

	public void setDowns(int downs) {
		this.downs = downs;
	}

	public boolean isIsHot() {
		return isHot;
	}

	public boolean isRead() {
		return read;
	}

	public void setRead(boolean read) {
		this.read = read;
	}

	public boolean isSourceRead() {
		return sourceRead;
	}

	public void setSourceRead(boolean sourceRead) {
		this.sourceRead = sourceRead;
	}
}

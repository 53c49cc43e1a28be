package com.norteren.mobile.news.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A special topic of the home banner with its latest news. The fresh news of a topic are listed
 * under its id. Parcel fields are written in the order SpecialTopicCreator reads them.
 */
public class SpecialTopic implements Parcelable, Serializable {

	private static final long serialVersionUID = -8316467125098306546L;

	String id;
	String title;
	String cover;
	String summary;
	String url;
	int newsCount;
	ArrayList<NewsMeta> newsList = new ArrayList<NewsMeta>();

	public static final Creator CREATOR = new SpecialTopicCreator();

	/**
	 * "id" is required; news that fail to parse are skipped.
	 */
	public static SpecialTopic fromJson(JSONObject json) throws JSONException {
		SpecialTopic topic = new SpecialTopic();
		topic.id = json.getString("id");
		topic.title = json.optString("title");
		topic.cover = json.optString("cover");
		topic.summary = json.optString("summary");
		topic.url = json.optString("url");
		topic.newsCount = json.optInt("newsCount");
		JSONArray news = json.optJSONArray("news");
		if (news != null) {
			topic.newsList = NewsMeta.fromJsonArray(news.toString());
		}
		return topic;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getImage() {
		return cover;
	}

	public String getFreshId() {
		return id;
	}

	public ArrayList getFreshNews() {
		return newsList;
	}

	public void setFreshNews(ArrayList newsList) {
		this.newsList = newsList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(title);
		dest.writeString(cover);
		dest.writeString(summary);
		dest.writeString(url);
		dest.writeInt(newsCount);
		dest.writeList(newsList);
	}
}

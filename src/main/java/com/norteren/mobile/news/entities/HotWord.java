/*
 * Represents a trending search word with an id, a link URL and a boolean flag, and converts it
 * from JSON and through a Parcel. arrayFromJson parses a JSON text array and hands each element to
 * fromJson. fromJson returns null when "id" or "word" is missing, and arrayFromJson drops those
 * entries rather than failing the whole list.
 */
package com.norteren.mobile.news.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.norteren.mobile.news.app.JKLog;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HotWord implements Parcelable, Serializable {

	private static final long serialVersionUID = -7460633468538464490L;
	
	String id;
	String word;
	String url;
	boolean weibo;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getWord() {
		return word;
	}

	public void setWord(String word) {
		this.word = word;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public boolean isWeibo() {
		return weibo;
	}

	public void setIsWeibo(boolean isWeibo) {
		this.weibo = isWeibo;
	}

	public static Creator CREATOR = new HotWordCreator();
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order is id, url, word, flag, and createFromParcel must read them back in that
		// same order.
		dest.writeString(id);
		dest.writeString(url);
		dest.writeString(word);
		// The boolean is sent as an int, 1 for true, and on reading it is restored by comparing
		// with 1.
		dest.writeInt(this.weibo ? 1 : 0);
	}
	private static class HotWordCreator implements Creator {

		@Override
		public HotWord createFromParcel(Parcel in) {
			HotWord word = new HotWord();
			word.id = in.readString();
			word.url = in.readString();
			word.word = in.readString();
			word.weibo = in.readInt() == 1;
			return word;
		}

		@Override
		public HotWord[] newArray(int size) {
			return new HotWord[size];
		}
		
	}
	public static HotWord fromJson(JSONObject json) {
		HotWord word;
		try {
			word = new HotWord();
			word.id = json.getString("id");
			// "isWeibo", "url" and "word" are read here; the optional keys default to false and
			// "".
			word.weibo = json.optBoolean("isWeibo");
			word.url = json.optString("url");
			word.word = json.getString("word");
		} catch (JSONException e) {
			word = null;
			JKLog.LOGE("Error parse hot word");
		}
		return word;
	}
	
	/**
	 * If the text is not a JSON array, or an element is not an object, parsing stops and the words
	 * collected up to that point are returned.
	 */
	public static ArrayList arrayFromJson(String json) {
		ArrayList list = new ArrayList();
		try {
			JSONArray array = new JSONArray(json);
			int size = array.length();
			for (int i =0; i < size; i++) {
				HotWord h = fromJson(array.getJSONObject(i));
				if (h != null) {
				    list.add(h);
				}
			}
		} catch (JSONException e) {
			JKLog.LOGE("Error parse hot word list");
		}
		return list;
	}
}

package com.norteren.mobile.news.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A picture news item with its images. realTime is in seconds; time is shown as given. Parcel
 * fields are written in the order PictureNewsCreator reads them (ups and downs are not parcelled).
 */
public class PictureNews implements Parcelable, Serializable {

	private static final long serialVersionUID = 5532126709154216133L;

	public String title;
	public String url;
	public long docId;
	public long realTime;
	public String time;
	public String source;
	public Image[] imgs;
	public int ups;
	public int downs;

	public static final Creator CREATOR = new PictureNewsCreator();

	public static PictureNews fromJSON(JSONObject json) throws JSONException {
		return fromJSON(json, false);
	}

	/**
	 * docId is required. A list item must carry its "imgs" array; an item of the user action list
	 * (imagesOptional) may come without one and then has no images.
	 */
	public static PictureNews fromJSON(JSONObject json, boolean imagesOptional) throws JSONException {
		PictureNews news = new PictureNews();
		news.docId = json.getLong("docId");
		news.title = json.optString("title");
		news.url = json.optString("url");
		news.realTime = json.optLong("realTime");
		news.time = json.optString("time");
		news.source = json.optString("source");
		news.ups = json.optInt("ups");
		news.downs = json.optInt("downs");
		if (!imagesOptional || json.has("imgs")) {
			news.imgs = parsImages(json.getJSONArray("imgs"));
		}
		return news;
	}

	public static Image[] parsImages(JSONArray array) throws JSONException {
		Image[] images = new Image[array.length()];
		for (int i = 0; i < images.length; i++) {
			JSONObject json = array.getJSONObject(i);
			Image image = new Image();
			image.title = json.optString("title");
			image.url = json.optString("url");
			image.oriUrl = json.optString("oriUrl");
			image.content = json.optString("content");
			image.width = json.optInt("width");
			image.height = json.optInt("height");
			images[i] = image;
		}
		return images;
	}

	/**
	 * The same keys parsImages reads.
	 */
	public JSONArray getImagesJSON() {
		JSONArray array = new JSONArray();
		try {
			for (int i = 0; i < getImagesCount(); i++) {
				JSONObject json = new JSONObject();
				json.put("title", imgs[i].title);
				json.put("url", imgs[i].url);
				json.put("oriUrl", imgs[i].oriUrl);
				json.put("content", imgs[i].content);
				json.put("width", imgs[i].width);
				json.put("height", imgs[i].height);
				array.put(json);
			}
		} catch (JSONException e) {
		}
		return array;
	}

	/**
	 * The first image, or null when there is none.
	 */
	public Image getBigImage() {
		return getImagesCount() > 0 ? imgs[0] : null;
	}

	public Image getImageAt(int index) {
		return imgs[index];
	}

	public int getImagesCount() {
		return imgs == null ? 0 : imgs.length;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(url);
		dest.writeLong(docId);
		dest.writeLong(realTime);
		dest.writeString(time);
		dest.writeString(source);
		dest.writeParcelableArray(imgs, flags);
	}

	/**
	 * url is the display image, oriUrl the full-size one; content is the caption.
	 */
	public static class Image implements Parcelable, Serializable {

		private static final long serialVersionUID = -2474260861430187601L;

		public String title;
		public String url;
		public String oriUrl;
		public String content;
		public int width;
		public int height;

		public static final Creator CREATOR = new PictureNewsImageCreator();

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(title);
			dest.writeString(url);
			dest.writeString(oriUrl);
			dest.writeString(content);
			dest.writeInt(width);
			dest.writeInt(height);
		}
	}
}

/*
 * Holds one article: its metadata, HTML body, next-page link, comment count, body images and hot
 * comments. fromJson builds an article from the article JSON and hands the sub-objects to
 * NewsMeta, NewsImages and Comment. The image list can also round-trip as text through
 * getImageJson and setImageInJson. getParsedBody rewrites the body's img tags that match a known
 * image into lazy-load placeholders. isComplete decides whether an article has enough data to
 * show.
 */
package com.norteren.mobile.news.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.webimage.ImageFileFetcher;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class News implements Parcelable, Serializable {

	private static final long serialVersionUID = 1987939844411308666L;
	/**
	 * Group 1 captures the src value of each img tag, quoted with single or double quotes,
	 * ignoring case.
	 */
	private static Pattern imgTagPattern = Pattern.compile(
	        "<img[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>", Pattern.CASE_INSENSITIVE);
	NewsMeta meta;
	String body;
	public String mNextPage;
	public int mCommentNum;
	ArrayList<NewsImages> images;
	ArrayList hotComments;
	public static Creator CREATOR = new NewsCreator();

	private static class NewsCreator implements Creator {

		@Override
		public News createFromParcel(Parcel in) {
			News news = new News();
			news.meta = in.readParcelable(NewsMeta.class.getClassLoader());
			news.body = in.readString();
			news.mNextPage = in.readString();
			news.mCommentNum = in.readInt();
			// readList fills the lists that the constructor created; the read order matches
			// writeToParcel.
			in.readList(news.images, NewsImages.class.getClassLoader());
			in.readList(news.hotComments, Comment.class.getClassLoader());
			return news;
		}

		@Override
		public News[] newArray(int size) {
			return new News[size];
		}

	}

	public ArrayList<NewsImages> getImages() {
		return images;
	}

	public void setMeta(NewsMeta meta) {
		this.meta = meta;
	}
	
	public News() {
		images = new ArrayList<NewsImages>();
		hotComments = new ArrayList();
	}
	
	public NewsMeta getMeta() {
		return meta;
	}
	
	public void setBody(String body) {
		this.body = body;
	}
	
	/**
	 * An article is complete when it has meta with a nonzero id and a non-empty body, and, if meta
	 * names a small picture, at least one body image.
	 */
	public boolean isComplete() {
		return meta != null && meta.getId() != 0 && !isBodyEmpty() 
				&& (!hasImage() || !isBodyImageEmpty());		
	}
	
	public boolean hasImage() {
		return meta != null &&  meta.getSmallPictureUrl() != null 
				&& meta.getSmallPictureUrl().length() > 0;
	}
	
	public boolean isBodyImageEmpty() {
		return images == null || images.size() == 0;
	}
	
	public boolean isBodyEmpty() {
		// A body of seven or fewer characters, such as "<p></p>", counts as empty.
		return body == null || body.length() <= 7;
	}
	
	public String getBody() {
		return body;
	}
	
	public String getNextPage() {
		return mNextPage;
	}
	
	public boolean isMultiPage() {
		return !TextUtils.isEmpty(mNextPage);
	}
	
	public void setNextPage(String nextPage) {
		mNextPage = nextPage;
	}

	/**
	 * Replaces the image list. Any parse failure is swallowed, and the images parsed before it are
	 * kept.
	 */
	public void setImageInJson(String json) {
		images = new ArrayList<NewsImages>();
		try {
			JSONArray array = new JSONArray(json);
			int size = array.length();
			for (int i =0; i < size; i++) {
				// getImageJson stores each image as JSON text, not as an object.
				NewsImages imgs = NewsImages.fromJson(new JSONObject(array.getString(i)));
				if (imgs != null) {
					images.add(imgs);
				}
			}
		} catch (Exception  e) {
			
		}
	}
	
	/**
	 * Each image is stored as a string element holding its JSON text, so the result is an array of
	 * strings. A failure stops the loop and returns what was added so far.
	 */
	public String getImageJson() {
		int size = images != null ? images.size() : 0;
		JSONArray array = new JSONArray();
		try {			
			for (int i = 0; i < size; i ++) {
				array.put(i, images.get(i).toJson());
			}
		} catch(Exception e) {
			
		}
		return array.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(meta, flags);
		dest.writeString(body);
		dest.writeString(mNextPage);
		dest.writeInt(mCommentNum);
		dest.writeList(images);
		dest.writeList(hotComments);
	}
    
	public static class NewsImages implements Parcelable, Serializable{
		
		private static final long serialVersionUID = 4436684240674694256L;
		
		public int width;
		public int height;
		String largeUrl;
		String originUrl;
		String smallUrl;
		String nearlyImage;
				
		public String getOriginUrl() {
			return originUrl;
		}
		
		public String getLargeUrl() {
			return largeUrl;
		}

		public String getSmallUrl() {
			return smallUrl;
		}


		public static Creator CREATOR = new NewsImagesCreator();
		
		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(originUrl);
			dest.writeString(largeUrl);
			dest.writeString(smallUrl);
			dest.writeString(nearlyImage);
			dest.writeInt(width);
			dest.writeInt(height);
		}
		private static class NewsImagesCreator implements Creator {

			@Override
			public NewsImages createFromParcel(Parcel in) {
				NewsImages imgs = new NewsImages();
				imgs.originUrl = in.readString();
				imgs.largeUrl = in.readString();
				imgs.smallUrl = in.readString();
				imgs.nearlyImage = in.readString();
				imgs.width = in.readInt();
				imgs.height = in.readInt();
				return imgs;
			}

			@Override
			public NewsImages[] newArray(int size) {
				return new NewsImages[size];
			}
			
		}
		
		/**
		 * Falls back from "imgOrigin" to "url" and from "imgNearly" to "nearlyUrl". optString
		 * yields "" for missing keys, so no URL field is null after this.
		 */
		public static NewsImages fromJson(JSONObject json) {
			NewsImages images;
			images = new NewsImages();
			images.largeUrl = json.optString("imgLarge");
			images.originUrl = json.optString("imgOrigin");
			if(TextUtils.isEmpty(images.originUrl)){
				images.originUrl = json.optString("url");
			}
			images.smallUrl = json.optString("img");
			images.nearlyImage = json.optString("imgNearly");
			if(TextUtils.isEmpty(images.nearlyImage)){
				images.nearlyImage = json.optString("nearlyUrl");
			}
			images.width = json.optInt("width"); 
			images.height = json.optInt("height");
			return images;
		}

		/**
		 * putOpt leaves out null URLs, while width and height are always written.
		 */
		public String toJson() throws JSONException {
			JSONObject json = new JSONObject();
			json.putOpt("imgLarge", largeUrl);
			json.putOpt("img", smallUrl);			
			json.putOpt("imgOrigin", originUrl);
			json.putOpt("imgNearly", nearlyImage);
			json.put("width", width);
			json.put("height", height);
			return json.toString();
		}

        public String getNearlyImage() {
            return nearlyImage;
        }

        public void setNearlyImage(String nearlyImage) {
            this.nearlyImage = nearlyImage;
        }
	}
	
	/**
	 * Copies the text between img tags. A tag whose src equals some image's originUrl becomes a
	 * placeholder img, and tags that match no image are dropped. For example, "a<img src='x'>b"
	 * with an image whose originUrl is "x" yields "a", then the placeholder, then "b".
	 */
	public String getParsedBody(boolean success){
		StringBuilder sb = new StringBuilder();
		Matcher m = imgTagPattern.matcher(body);
		int start = 0;
		while(m.find()) {
			String imgUrl = m.group(1);
			boolean replaced = false;
			for(NewsImages image:images){
				if(image.originUrl.equals(imgUrl)){
					sb.append(body.subSequence(start, m.start()));
					// The id comes from the image's file key and data-src holds the nearly image.
					// success selects data-loaded 1 or 0 and one of the two bundled drawables.
					sb.append(String.format("<img id=\"%s\" data-src=\"%s\" data-loaded=\"%d\" src=\"%s\" />", 
					        ImageFileFetcher.getFileKey(image.originUrl), 
							image.nearlyImage, success?1:0, success?"file:///android_res/drawable/bg_pic_clicktoload.png":
							"file:///android_res/drawable/click_to_download.png"));
					start = m.end();
					replaced = true;
					break;
				}
			}
			if(!replaced){
				sb.append(body.subSequence(start, m.start()));					
				start = m.end(); // skip this <img> tag					
			}
		}
		// Appends the text after the last tag, or the whole body if no tag was found.
		return sb.append(body.substring(start)).toString();
	}

	/**
	 * A missing "content" or a malformed image element logs the error and returns null.
	 */
	public static News fromJson(JSONObject json) {
		try {
			News news = new News();
			news.body = json.getString("content");
			// Absent "nextPage" becomes "", which isMultiPage treats as a single page.
			news.mNextPage = json.optString("nextPage");
			NewsMeta meta = NewsMeta.fromJson(json);
			news.setMeta(meta);
			news.images = new ArrayList<NewsImages>();
			JSONArray array = json.optJSONArray("img");
			int size = array != null ? array.length() : 0;
			for (int i =0; i < size; i++) {
				NewsImages images = NewsImages.fromJson(array.getJSONObject(i));
				if (images != null) {
					news.images.add(images);
				}
			}
			JSONObject comment = json.optJSONObject("comment");
			if (comment != null) {
				array = comment.optJSONArray("data");
				news.mCommentNum = comment.optInt("num");
				size = array == null ? 0 : array.length();
				for (int i = 0; i < size; i++) {
					// A comment that fails to parse yields null and is skipped, not failing the
					// article.
					Comment c = Comment.fromJson(array.getString(i));
					if (c != null) {
					    news.getHotComments().add(c);
					}					
				}				
			}
			return news;
		} catch (JSONException e) {
			JKLog.LOGE(e);
			return null;
		}
	}

	public static News fromJson(String json) {
		try {
			return fromJson(new JSONObject(json));
		} catch (JSONException e) {
			JKLog.LOGE("error:" + e.getMessage());
			return null;
		}
	}

	public ArrayList getHotComments() {
		return hotComments;
	}

	public void setHotComments(ArrayList hotComments) {
		this.hotComments = hotComments;
	}
}

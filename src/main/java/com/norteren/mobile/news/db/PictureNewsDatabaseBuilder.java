/*
 * Maps pictrue_news rows to PictureNews objects and back, with the image list stored as a JSON
 * array string in imgs.
 */
package com.norteren.mobile.news.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.norteren.mobile.news.entities.PictureNews;

import org.json.JSONArray;
import org.json.JSONException;

final class PictureNewsDatabaseBuilder extends DatabaseBuilder {
	
	@Override
	public PictureNews build(Cursor cursor) {
		PictureNews pictureNews = new PictureNews();
		pictureNews.docId = cursor.getLong(cursor.getColumnIndex("_id"));
		pictureNews.title = cursor.getString(cursor.getColumnIndex("title"));
		pictureNews.realTime = cursor.getLong(cursor.getColumnIndex("publish_time"));
		pictureNews.source = cursor.getString(cursor.getColumnIndex("source"));
		pictureNews.url = cursor.getString(cursor.getColumnIndex("source_url"));
		pictureNews.ups = cursor.getInt(cursor.getColumnIndex("ups"));
		pictureNews.downs = cursor.getInt(cursor.getColumnIndex("downs"));
		// A JSONException is printed and swallowed, so the object is still returned with its other
		// fields set and imgs left as PictureNews initialises it.
		try {
		    String imgs = cursor.getString(cursor.getColumnIndex("imgs"));
			JSONArray imgArray = new JSONArray(imgs);
			pictureNews.imgs = PictureNews.parsImages(imgArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return pictureNews;
	}

	/**
	 * Casts to PictureNews, so other types throw ClassCastException; docId becomes the row's _id.
	 */
	@Override
	public ContentValues deconstruct(Object object) {
		ContentValues values = new ContentValues();
		
		PictureNews news = (PictureNews)object;
		values.put("_id", news.docId);
		values.put("title", news.title);
		values.put("source", news.source);
		values.put("source_url", news.url);
		values.put("ups", news.ups);
		values.put("downs", news.downs);
		values.put("publish_time", news.realTime);
		// Serialised here and parsed back by build through PictureNews.parsImages.
		values.put("imgs", news.getImagesJSON().toString());
		return values;
	}
}

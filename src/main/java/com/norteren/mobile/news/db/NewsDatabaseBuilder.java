/*
 * Converts between News objects and rows of the news table, reading and writing columns by name.
 * build layers the body and the image JSON, kept in backup_1, on top of buildMeta, which NewsDao
 * also calls on its narrower meta projection.
 */
package com.norteren.mobile.news.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.norteren.mobile.news.entities.News;
import com.norteren.mobile.news.entities.NewsMeta;

final class NewsDatabaseBuilder extends DatabaseBuilder {

	@Override
	public News build(Cursor cursor) {
		News news = new News();
		NewsMeta newsMeta = NewsDatabaseBuilder.buildMeta(cursor);
		news.setMeta(newsMeta);
		news.setBody(cursor.getString(cursor.getColumnIndex("body")));
		// The image JSON is kept in the spare backup_1 column rather than a dedicated one.
		news.setImageInJson(cursor.getString(cursor.getColumnIndex("backup_1")));
		return news;
	}
	
	/**
	 * Needs every meta column, topic_id included, in the cursor; body is not read, so the
	 * metaColumns projection is enough.
	 */
	public static NewsMeta buildMeta(Cursor cursor) {
		NewsMeta newsMeta = new NewsMeta();
		newsMeta.setTopicId(cursor.getLong(cursor.getColumnIndex("topic_id")));
		newsMeta.setId(cursor.getLong(cursor.getColumnIndex("_id")));
		newsMeta.setTitle(cursor.getString(cursor.getColumnIndex("title")));
		newsMeta.setPublishTime(cursor.getLong(cursor.getColumnIndex("publish_time")));
		newsMeta.setLargePicutureUrl(cursor.getString(cursor.getColumnIndex("large_picture")));
		newsMeta.setSmallPicture(cursor.getString(cursor.getColumnIndex("small_picture")));
		newsMeta.setSource(cursor.getString(cursor.getColumnIndex("source")));
		newsMeta.setSourceUrl(cursor.getString(cursor.getColumnIndex("source_url")));
		newsMeta.setChannel(cursor.getString(cursor.getColumnIndex("channel")));
		newsMeta.setUps(cursor.getInt(cursor.getColumnIndex("ups")));
		newsMeta.setDowns(cursor.getInt(cursor.getColumnIndex("downs")));
		return newsMeta;
	}

	/**
	 * Casts to News, so any other type throws ClassCastException; _id comes from the meta id, and
	 * backup_2 is not written.
	 */
	@Override
	public ContentValues deconstruct(Object object) {
		ContentValues values = new ContentValues();
		
		News news = (News)object;
		NewsMeta newsMeta = news.getMeta();
		values.put("topic_id", newsMeta.getTopicId());
		values.put("_id", newsMeta.getId());
		values.put("title", newsMeta.getTitle());
		values.put("source", newsMeta.getSource());
		values.put("source_url", newsMeta.getSourceUrl());
		values.put("ups", newsMeta.getUps());
		values.put("downs", newsMeta.getDowns());
		values.put("large_picture", newsMeta.getLargePicutureUrl());
		values.put("small_picture", newsMeta.getSmallPictureUrl());
		values.put("channel", newsMeta.getChannel());
		values.put("publish_time", newsMeta.getPublishTime());
		
		// body and backup_1 come from the News itself, all other columns from its meta.
		values.put("body", news.getBody());
		values.put("backup_1", news.getImageJson());
		
		return values;
	}
}

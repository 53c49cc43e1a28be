/*
 * Caches picture news in the pictrue_news table, keyed by docId, with the image list stored as
 * JSON text in imgs. Rows pass through PictureNewsDatabaseBuilder in both directions.
 * insertIfNotExist guards insert with exists, and UserActionDao calls it and deleteNews so that a
 * row is kept only while some action refers to it.
 */
package com.norteren.mobile.news.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.entities.PictureNews;

public class PictureNewsDao extends BaseDao{

	/**
	 * Order matters: createPictureNewsTableSql names the columns by index.
	 */
	private static final String[] columns = {
		FIELD_ID,
		"title",
		"publish_time",
		"source",
		"source_url",
		"ups",
		"downs",
		"imgs"
	};
	

	static String createPictureNewsTableSql() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE IF NOT EXISTS ").append("pictrue_news").append(" (")
		.append(columns[0]).append(" LONG PRIMARY KEY, ")
		.append(columns[1]).append(" TEXT, ")
		.append(columns[2]).append(" LONG,")
		.append(columns[3]).append(" TEXT,")
		.append(columns[4]).append(" TEXT,")
		.append(columns[5]).append(" INTEGER,")
		.append(columns[6]).append(" INTEGER,")
		.append(columns[7]).append(" TEXT")
		.append(")");
		
		return buffer.toString();
	}
	
	/**
	 * Returns SQLite's row id for the insert, logging the docId when it is negative.
	 */
	public long insert(PictureNews pictrueNews) {
		PictureNewsDatabaseBuilder builder = new PictureNewsDatabaseBuilder();
		ContentValues values = builder.deconstruct(pictrueNews);
		
		long id = getDataBase().insertOrThrow("pictrue_news", null,values);
		if (id < 0) {
			JKLog.LOGE("Error insert News: " + pictrueNews.docId);
		}
		return id;
	}
	
	public PictureNews getNewsById(long id) {
		return getNewsById(Long.toString(id));
	}
	
	public PictureNews getNewsById(String id) {
		PictureNews pictrueNews = null;
		PictureNewsDatabaseBuilder pictrueNewsDatabaseBuilder = new PictureNewsDatabaseBuilder();
		// The null projection returns all columns, including imgs, which build parses.
		Cursor cursor = getDataBase().query("pictrue_news", null, FIELD_ID+"=?", new String[]{id}, null, null, null);
		if (cursor.moveToNext()) {
			pictrueNews = pictrueNewsDatabaseBuilder.build(cursor);
			cursor.close();
		} else {
			cursor.close();
		}
		
		return pictrueNews;
	}
	
	
	public boolean exists(long id) {
		Cursor cursor = getDataBase().query("pictrue_news", 
				new String[]{FIELD_ID}, FIELD_ID+"=?", new String[]{Long.toString(id)}, null, null, null);
		boolean exists = false;
		if (cursor.moveToNext()) {
			exists = true;
		}
		cursor.close();
		
		return exists;
	}
	
	public boolean deleteNews(long id) {
		int next = getDataBase().delete("pictrue_news", FIELD_ID+"=?", new String[]{Long.toString(id)});
		
		// True only when a row with that id was deleted.
		return next > 0; 
	}
	
	public boolean insertIfNotExist(PictureNews news) {
		if (exists(news.docId)) {
			return true;
		}
		
		return insert(news) >= 0;
	}
	
	/**
	 * Deletes nothing and reports success, so JKDatabase.clearCache leaves picture news rows in
	 * place.
	 */
	public static boolean clearCache(SQLiteDatabase db) {
		return true;
	}
}

/*
 * Stores cached news articles in the news table and per-article read marks in news_flag. Articles
 * go in through NewsDatabaseBuilder.deconstruct and come back through build or buildMeta. Read
 * marks are bits OR-ed into one integer per article id, so they live apart from the article rows
 * and survive deleteNews. The insertIfNotExist methods check exists first, so a repeated id
 * returns true without a second insert.
 */
package com.norteren.mobile.news.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.entities.News;
import com.norteren.mobile.news.entities.NewsMeta;

public class NewsDao extends BaseDao {
	
	/**
	 * Array order matters: the create and alter statements pick column names by index, with
	 * topic_id at 13.
	 */
	private static final String[] allColumns = {
		FIELD_ID,
		"title",
		"publish_time",
		"channel",
		"source",
		"large_picture",
		"small_picture",
		"source_url",
		"ups",
		"downs",
		"body",
		"backup_1",
		"backup_2",
		"topic_id"
	};
	
	/**
	 * Same columns minus body and the backup fields, so meta lookups skip the article text.
	 */
	private static final String[] metaColumns = {
		FIELD_ID,
		"title",
		"publish_time",
		"channel",
		"source",
		"large_picture",
		"small_picture",
		"source_url",
		"ups",
		"downs",
		"topic_id"
	};
	
	/**
	 * One row per article id holding a bit set: 1 means read, 2 means source read.
	 */
	static String createNewsFlagTableSql() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE IF NOT EXISTS ").append("news_flag").append("(")
		.append(allColumns[0]).append(" LONG PRIMARY KEY, ")
		.append("news_flag").append(" INTEGER)");
		
		return buffer.toString();
	}
	
	static String createNewsTableSql() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE IF NOT EXISTS ").append("news").append(" (")
		.append(allColumns[0]).append(" LONG PRIMARY KEY, ")
		.append(allColumns[1]).append(" TEXT, ")
		.append(allColumns[2]).append(" LONG,")
		.append(allColumns[3]).append(" TEXT,")
		.append(allColumns[4]).append(" TEXT,")
		.append(allColumns[5]).append(" TEXT,")
		.append(allColumns[6]).append(" TEXT,")
		.append(allColumns[7]).append(" TEXT,")
		.append(allColumns[8]).append(" INTEGER,")
		.append(allColumns[9]).append(" INTEGER,")
		.append(allColumns[10]).append(" TEXT,")
		.append(allColumns[11]).append(" TEXT,")
		.append(allColumns[12]).append(" TEXT,")
		.append(allColumns[13]).append(" LONG")
		.append(")");
		
		return buffer.toString();
	}
	
	static String addTopicIdColumnSql() {
		StringBuffer buffer = new StringBuffer();
		// Migration for version 1 databases; the added column matches index 13 of the create
		// statement.
		buffer.append("ALTER TABLE ").append("news").append(" ADD ").append(allColumns[13]).append(" LONG");
		
		return buffer.toString();
	}
	
	public void addReadNews(long id) {
		setFlag(id, 1);
	}
	
	public void addSourceReadNews(long id) {
		setFlag(id, 2);
	}
	
	public boolean isNewsRead(long id) {
		return hasFlag(id, 1);
	}
	
	public boolean isNewsSourceRead(long id) {
		return hasFlag(id, 2);
	}
	
	/**
	 * Read-modify-write: with a stored value of 1, setFlag(id, 2) writes 3; with no row yet, the
	 * flag alone is inserted.
	 */
	private void setFlag(long id, int flag) {
		Cursor cursor = getDataBase().query("news_flag", null, FIELD_ID + "=?", new String[]{Long.toString(id)}, null, null, null, null);
		if (cursor.moveToNext()) {
			int newsFlag = cursor.getInt(cursor.getColumnIndex("news_flag"));
			newsFlag |= flag;
			ContentValues values = new ContentValues();
			values.put(FIELD_ID, id);
			values.put("news_flag", newsFlag);
			getDataBase().update("news_flag", values, FIELD_ID+"=?", new String[]{Long.toString(id)});
		} else {
			ContentValues values = new ContentValues();
			values.put(FIELD_ID, id);
			values.put("news_flag", flag);
			getDataBase().insert("news_flag", null, values);
		}
		
		cursor.close();
	}
	
	private boolean hasFlag(long id, int flag) {
		Cursor cursor = getDataBase().query("news_flag", null, FIELD_ID + "=?", new String[]{Long.toString(id)}, null, null, null, null);
		boolean isRead = false;
		if (cursor.moveToNext()) {
			int newsFlag = cursor.getInt(cursor.getColumnIndex("news_flag"));
			// Tests a single bit, so a stored 3 answers true for both flag 1 and flag 2.
			isRead = (newsFlag & flag) != 0;
		}
		
		cursor.close();
		return isRead;
	}
	
	/**
	 * Maps the article through NewsDatabaseBuilder and returns the insert's row id, logging the
	 * article id when it is negative.
	 */
	public long insert(News news) {
		NewsDatabaseBuilder newsDatabaseBuilder = new NewsDatabaseBuilder();
		ContentValues values = newsDatabaseBuilder.deconstruct(news);
		long value = getDataBase().insertOrThrow("news", null, values);
		if (value < 0) {
			JKLog.LOGE("Error insert News: " + news.getMeta().getId());
		}
		return value;
	}
	
	public News getNewsById(long id) {
		return getNewsById(Long.toString(id));
	}
	
	public News getNewsById(String id) {
		News news = null;
		NewsDatabaseBuilder newsDatabaseBuilder = new NewsDatabaseBuilder();
		// The id is bound as a string argument; the null projection returns every column, which
		// build needs because it reads body and backup_1.
		Cursor cursor = getDataBase().query("news", null, FIELD_ID+"=?", new String[]{id}, null, null, null);
		if (cursor.moveToNext()) {
			news = newsDatabaseBuilder.build(cursor);
			cursor.close();
		} else {
			cursor.close();
		}
		
		return news;
	}
	
	/**
	 * Reads only metaColumns, then fills the read and source-read marks from news_flag; returns
	 * null when no row matches.
	 */
	public NewsMeta getMewsMetaById(String id) {
		NewsMeta meta = null;
		NewsDatabaseBuilder builder = new NewsDatabaseBuilder();
		Cursor cursor = getDataBase().query("news", metaColumns, FIELD_ID+"=?", new String[]{id}, null, null, null);
		if (cursor.moveToNext()) {
			meta = builder.buildMeta(cursor);
			meta.setRead(isNewsRead(meta.getId()));
			meta.setSourceRead(isNewsSourceRead(meta.getId()));
			cursor.close();
		} else {
			cursor.close();
		}
		
		return meta;
	}
	
	public boolean exists(long id) {
		Cursor cursor = getDataBase().query("news", 
				new String[]{FIELD_ID}, FIELD_ID+"=?", new String[]{Long.toString(id)}, null, null, null);
		boolean exists = false;
		if (cursor.moveToNext()) {
			exists = true;
		}
		cursor.close();
		
		return exists;
	}
	
	public boolean deleteNews(long id) {
		// True only when a row was removed; the news_flag entry for the id is kept.
		int next = getDataBase().delete("news", FIELD_ID+"=?", new String[]{Long.toString(id)});
		
		return next > 0; 
	}
	
	public boolean insertIfNotExist(News news) {
		if (exists(news.getMeta().getId())) {
			return true;
		}
		
		return insert(news) >= 0;
	}
	
	/**
	 * A bare meta is wrapped in a new News carrying only that meta. Returns true when the row
	 * already exists or the insert gives a non-negative id.
	 */
	public boolean insertIfNotExist(NewsMeta newsMeta) {
		if (!exists(newsMeta.getId())) {
			News news = new News();
			news.setMeta(newsMeta);
			if (insert(news) < 0) { return false; }
		}
		
		return true;
	}

	public static boolean clearCache(SQLiteDatabase db) {
		// Clears only the read marks and leaves cached articles; delete returns a row count, so
		// the result is true even for an already empty table.
		int next = db.delete("news_flag", null, null);
		return next >= 0;
	}
}

/*
 * Base for the DAOs, giving each one the shared JKDatabase helper; JKDatabase.createInstance must
 * run before any subclass is constructed.
 */
package com.norteren.mobile.news.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BaseDao {
	
	protected static final String FIELD_ID = "_id";
	
	private SQLiteOpenHelper dbHelper = JKDatabase.getInstance();

	protected SQLiteDatabase getDataBase() {
		return dbHelper.getWritableDatabase();
	}
	
	protected SQLiteDatabase getReadOnlyDataBase() {
		return dbHelper.getReadableDatabase();
	}
}

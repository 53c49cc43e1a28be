/*
 * Process-wide SQLite helper for jikenews.db. createInstance builds it once and opens the
 * database, so the tables are created or migrated at that point; the DAOs then reach it through
 * getInstance.
 */
package com.norteren.mobile.news.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class JKDatabase extends SQLiteOpenHelper{
	
	private static JKDatabase instance = null;
	private Context context;
	
	private SQLiteDatabase database = null;
	
	private static final String DataBaseName = "jikenews.db";
	private static final int DataBaseVersion = 2;
	
	private JKDatabase(Context context) {
		super(context, DataBaseName, null, DataBaseVersion);
		
		this.context = context.getApplicationContext();
		// Opening here runs onCreate or onUpgrade at startup rather than on a DAO's first query.
		database = this.getWritableDatabase();
	}
	
	static JKDatabase getInstance() {
		return instance;
	}
	
	public static void createInstance(Context context) {
		if (instance == null) {
			instance = new JKDatabase(context);
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(NewsDao.createNewsTableSql());
		db.execSQL(NewsDao.createNewsFlagTableSql());
		db.execSQL(UserActionDao.createUserActionTableSql());
		db.execSQL(PictureNewsDao.createPictureNewsTableSql());
	}

	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Fresh installs already get topic_id from onCreate, so only databases at version 1 need
		// the column added.
		if (oldVersion < 2) {
			db.execSQL(NewsDao.addTopicIdColumnSql());
		}
	}

	/**
	 * The empty override keeps a newer schema as it is, instead of the default behaviour of
	 * failing on downgrade.
	 */
	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
	
	public static boolean clearCache() {
		boolean clear = NewsDao.clearCache(instance.getWritableDatabase());
		// Each clear call sits left of the &&, so all three run even after an earlier one returns
		// false.
		clear = PictureNewsDao.clearCache(instance.getWritableDatabase()) && clear;
		clear = UserActionDao.clearCache(instance.getWritableDatabase()) && clear;
		
		return clear;
	}

}

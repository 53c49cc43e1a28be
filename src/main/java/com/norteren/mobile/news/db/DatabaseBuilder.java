/*
 * Contract for mapping a cursor row to an entity and an entity back to column values.
 */
package com.norteren.mobile.news.db;

import android.content.ContentValues;
import android.database.Cursor;

public abstract class DatabaseBuilder {
	public abstract Object build(Cursor cursor);
	public abstract ContentValues deconstruct(Object object);
}

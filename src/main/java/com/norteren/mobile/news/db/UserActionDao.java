/*
 * Records a user's up, down and collect actions on articles in the useraction table and ties them
 * to the article caches. Each insert first checks for the same target, action and type, then
 * stores the article through NewsDao or PictureNewsDao, then adds the action row. Each delete
 * removes the action and drops the cached article once no action of any kind still points at it.
 * Target ids are kept as text, so numeric ids pass through Long.toString before matching.
 */
package com.norteren.mobile.news.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.norteren.mobile.news.entities.News;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.entities.PictureNews;
import com.norteren.mobile.news.entities.UserAction;

import java.util.ArrayList;

// Target types: 1 = news, 3 = picture news.
public class UserActionDao extends BaseDao{
	
	/**
	 * Serves as the read projection and as the name source for the create statement; keep its
	 * order in step with createUserActionTableSql.
	 */
	public static final String[] USERACTION_PROJECTION = {
		FIELD_ID,
		"action",
		"target_id",
		"target_type",
		"user_id",
		"time",
		"backup1",
		"backup2"
	};
	
	/**
	 * AUTOINCREMENT lets SQLite assign _id, which is why deconstruct never writes it.
	 */
	static String createUserActionTableSql() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE IF NOT EXISTS ").append("useraction").append(" (")
		.append(USERACTION_PROJECTION[0]).append(" INTEGER PRIMARY KEY AUTOINCREMENT, ")
		.append(USERACTION_PROJECTION[1]).append(" INTEGER,")
		.append(USERACTION_PROJECTION[2]).append(" TEXT,")
		.append(USERACTION_PROJECTION[3]).append(" INTEGER,")
		.append(USERACTION_PROJECTION[4]).append(" TEXT,")
		.append(USERACTION_PROJECTION[5]).append(" LONG,")
		.append(USERACTION_PROJECTION[6]).append(" TEXT,")
		.append(USERACTION_PROJECTION[7]).append(" TEXT")
		.append(")");
		
		return buffer.toString();
	}
	
	/**
	 * Action codes as used here: 0 up, 1 down, 2 collect.
	 */
	public boolean isTargetCollect(String targetId, int targetType) {
		return isTargetAction(targetId, 2, targetType);
	}
	
	public boolean isTargetUp(String targetId, int targetType) {
		return isTargetAction(targetId, 0, targetType);
	}
	
	public boolean isTargetDown(String targetId, int targetType) {
		return isTargetAction(targetId, 1, targetType);
	}
	
	/**
	 * Matches any action on the target; the delete paths use it to decide whether the cached
	 * article is still referenced.
	 */
	public boolean isTargetAction(String targetId, int targetType) {
		Cursor cursor = getDataBase().query("useraction", 
				new String[] {FIELD_ID},
				"target_id=? AND target_type=?",
				new String[]{targetId, Integer.toString(targetType)}, null, null, null);
		
		boolean hasAction = false;
		
		if (cursor.moveToNext()) {
			hasAction = true;
		}
		
		cursor.close();
		
		return hasAction;
	}
	
	/**
	 * Duplicate guard for the inserts: true when the same action on the same target and type is
	 * already stored.
	 */
	public boolean isTargetAction(String targetId, int action, int targetType) {
		Cursor cursor = getDataBase().query("useraction", 
				new String[] {FIELD_ID},
				"target_id=? AND action=? AND target_type=?",
				new String[]{targetId, Integer.toString(action),Integer.toString(targetType)}, null, null, null);
		
		boolean hasAction = false;
		
		if (cursor.moveToNext()) {
			hasAction = true;
		}
		
		cursor.close();
		
		return hasAction;
	}
	
	public long insertUserAction(int action, News news) {
		return insertUserAction(action, news, new NewsDao());
	}
	
	public long insertUserAction(int action, PictureNews news) {
		return insertUserAction(action, news, new PictureNewsDao());
	}
	
	/**
	 * Returns -1 without writing when the action already exists. Otherwise the picture news is
	 * cached first, so the action can be resolved later, and the new action's row id comes back,
	 * or -1 if the insert fails.
	 */
	public long insertUserAction(int action, PictureNews news, PictureNewsDao dao) {
		long id = -1;
		if (!isTargetAction(Long.toString(news.docId), action, 3)) {
			dao.insertIfNotExist(news);
			UserAction userAction = UserAction.instanceByAction(action, news);
			UserActionDatabaseBuilder builder = new UserActionDatabaseBuilder();
			ContentValues values = builder.deconstruct(userAction);
			
			id = getDataBase().insert("useraction", null, values);
		}
		return id;
	}
	
	public long insertUserAction(int action, News news, NewsDao dao) {
		long id = -1;
		// Same flow as the picture variant, with target type 1 and the meta id as the key.
		if (!isTargetAction(Long.toString(news.getMeta().getId()), action, 1)) {
			dao.insertIfNotExist(news);
			UserAction userAction = UserAction.instanceByAction(action, news.getMeta());
			UserActionDatabaseBuilder builder = new UserActionDatabaseBuilder();
			ContentValues values = builder.deconstruct(userAction);
			
			id = getDataBase().insert("useraction", null, values);
		}
		return id;
	}
	
	public long insertUserAction(UserAction userAction, NewsMeta news, NewsDao dao) {
		long id = -1;
		String targetId = userAction.getTargetId();
		// Overwrites the caller's target type before the check, and the duplicate test uses the
		// action's own target id rather than the meta's id.
		userAction.setTargetType(1);
		if (!isTargetAction(targetId, userAction.getAction(), 1)) {
			dao.insertIfNotExist(news);
			UserActionDatabaseBuilder builder = new UserActionDatabaseBuilder();
			ContentValues values = builder.deconstruct(userAction);
			
			id = getDataBase().insert("useraction", null, values);
		}
		return id;
	}
	
	public long insertUserAction(UserAction userAction, PictureNews news, PictureNewsDao dao) {
		long id = -1;
		String targetId = userAction.getTargetId();
		// As above for picture news, forcing target type 3 on the passed action.
		userAction.setTargetType(3);
		if (!isTargetAction(targetId, userAction.getAction(), 3)) {
			dao.insertIfNotExist(news);
			UserActionDatabaseBuilder builder = new UserActionDatabaseBuilder();
			ContentValues values = builder.deconstruct(userAction);
			
			id = getDataBase().insert("useraction", null, values);
		}
		return id;
	}
	
	/**
	 * Reference counting on the cache: if picture 42 is both collected and upvoted, removing the
	 * collect keeps its row, and removing the upvote afterwards deletes it.
	 */
	public void deleteUserAction(int action, PictureNews news, PictureNewsDao dao) {
		long targetId = news.docId;
		deleteActionsByTarget(Long.toString(targetId), action, 3);
		
		if (!isTargetAction(Long.toString(targetId), 3)) {
			dao.deleteNews(targetId);
		}
	}
	
	public void deleteUserAction(int action, PictureNews news) {
		long targetId = news.docId;
		deleteActionsByTarget(Long.toString(targetId), action, 3);
		
		if (!isTargetAction(Long.toString(targetId), 3)) {
			new PictureNewsDao().deleteNews(targetId);
		}
	}
	
	public void deleteUserAction(int action, NewsMeta meta, NewsDao dao) {
		long targetId = meta.getId();
		deleteActionsByTarget(Long.toString(targetId), action, 1);
		
		if (!isTargetAction(Long.toString(targetId), 1)) {
			dao.deleteNews(targetId);
		}
	}
	
	/**
	 * Same as the three-argument form, but with a fresh NewsDao.
	 */
	public void deleteUserAction(int action, NewsMeta meta) {
		long targetId = meta.getId();
		deleteActionsByTarget(Long.toString(targetId), action, 1);
		
		if (!isTargetAction(Long.toString(targetId), 1)) {
			new NewsDao().deleteNews(targetId);
		}
	}
	
	/**
	 * Deletes every row matching the target, action and type; returns true when at least one was
	 * removed.
	 */
	private boolean deleteActionsByTarget(String targetId, int action, int targetType) {
		int next = getDataBase().delete(
				"useraction", 
				"target_id=?  AND action=? AND target_type=?", 
				new String[]{targetId, Integer.toString(action), Integer.toString(targetType)});
		
		return next > 0; 
	}
	
	/**
	 * Deletes by row id, then checks the target's remaining actions; type 1 goes to NewsDao and
	 * every other type to PictureNewsDao. The target id must parse as a long, or Long.parseLong
	 * throws NumberFormatException. The returned value reflects only the action delete.
	 */
	public boolean deleteUserAction(UserAction userAction) {
		int next = getDataBase().delete("useraction", 
				FIELD_ID+"=?", new String[]{Integer.toString(userAction.getId())});
		
		int targetType = userAction.getTargetType();
		if (!isTargetAction(userAction.getTargetId(), targetType)) {
			if (targetType == 1) {
				NewsDao newsDao = new NewsDao();
				newsDao.deleteNews(Long.parseLong(userAction.getTargetId()));
			} else {
				PictureNewsDao newsDao = new PictureNewsDao();
				newsDao.deleteNews(Long.parseLong(userAction.getTargetId()));
			}
		}
		
		return  next > 0; 
	}
	
	public UserAction getActionById(int id) {
		UserAction userAction = null;
		// Returns null when no action has this id.
		Cursor cursor = getDataBase().query("useraction", USERACTION_PROJECTION, FIELD_ID+"=?", new String[]{Integer.toString(id)}, null, null, null, null);
		UserActionDatabaseBuilder userActionDatabaseBuilder = new UserActionDatabaseBuilder();
		if (cursor.moveToNext()) {
			userAction = userActionDatabaseBuilder.build(cursor);
			cursor.close();
		} else {
			cursor.close();
		}
		return userAction;
	}
	
	/**
	 * No ordering is requested, so list order is whatever SQLite returns; the list holds
	 * UserAction objects despite the raw type.
	 */
	public ArrayList getAllActions() {
		Cursor cursor = getDataBase().query("useraction", USERACTION_PROJECTION, null, null, null, null, null, null);
		ArrayList<UserAction> actionList = new ArrayList<UserAction>();
		UserActionDatabaseBuilder userActionDatabaseBuilder = new UserActionDatabaseBuilder();
		while (cursor.moveToNext()) {
			actionList.add(userActionDatabaseBuilder.build(cursor));
		}
		
		cursor.close();
		return actionList;
	}
	
	public ArrayList getAllActionsByAction(int action) {
		Cursor cursor = getDataBase().query("useraction", USERACTION_PROJECTION, "action=?", new String[]{Integer.toString(action)}, null, null, null, null);
		ArrayList<UserAction> actionList = new ArrayList<UserAction>();
		UserActionDatabaseBuilder userActionDatabaseBuilder = new UserActionDatabaseBuilder();
		while (cursor.moveToNext()) {
			actionList.add(userActionDatabaseBuilder.build(cursor));
		}
		
		cursor.close();
		return actionList;
	}
	
	/**
	 * Matches the target id across all target types and actions.
	 */
	public ArrayList getAllActionsByTargetId(String targetId) {
		Cursor cursor = getDataBase().query("useraction", USERACTION_PROJECTION, "target_id=?", new String[]{targetId}, null, null, null);
		ArrayList<UserAction> actionList = new ArrayList<UserAction>();
		UserActionDatabaseBuilder userActionDatabaseBuilder = new UserActionDatabaseBuilder();
		while (cursor.moveToNext()) {
			actionList.add(userActionDatabaseBuilder.build(cursor));
		}
		
		cursor.close();
		return actionList;
	}
	
	/**
	 * Maps useraction rows to UserAction and back; the backup columns are neither read nor
	 * written.
	 */
	public static class UserActionDatabaseBuilder extends DatabaseBuilder {

		@Override
		public UserAction build(Cursor cursor) {
			UserAction userAction = new UserAction();
			userAction.setId(cursor.getInt(cursor.getColumnIndex(FIELD_ID)));
			userAction.setAction(cursor.getInt(cursor.getColumnIndex("action")));
			userAction.setActionTime(cursor.getLong(cursor.getColumnIndex("time")));
			userAction.setTargetId(cursor.getString(cursor.getColumnIndex("target_id")));
			userAction.setTargetType(cursor.getInt(cursor.getColumnIndex("target_type")));
			userAction.setUerId(cursor.getString(cursor.getColumnIndex("user_id")));
			return userAction;
		}

		/**
		 * Casts and delegates to the typed overload, so other types throw ClassCastException.
		 */
		@Override
		public ContentValues deconstruct(Object object) {
			return deconstruct((UserAction)object);
		}

		public ContentValues deconstruct(UserAction userAction) {
			ContentValues values = new ContentValues();
			values.put("action", userAction.getAction());
			values.put("time", userAction.getActionTime());
			values.put("target_id", userAction.getTargetId());
			values.put("target_type", userAction.getTargetType());
			values.put("user_id", userAction.getUerId());
			
			return values;
		}
		
	}

	/**
	 * Deletes nothing and reports success, so clearing the cache keeps recorded actions.
	 */
	public static boolean clearCache(SQLiteDatabase db) {
		return true;
	}
}

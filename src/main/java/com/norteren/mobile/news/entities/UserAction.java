/*
 * Builds user action records for news and picture news, and maps action codes to an indicator
 * drawable and a display name. The two instanceByAction factories fill in the action, the target
 * id and the target type. They leave id and uerId unset, to be filled later through the setters.
 * actionTime is taken when the object is constructed.
 */
package com.norteren.mobile.news.entities;

import android.content.Context;

import com.norteren.mobile.news.R;

/**
 * One row of the user action table: an up (0), down (1) or collect (2) of a news (target type 1)
 * or a picture news (target type 3). actionTime is in seconds.
 */
public class UserAction {

	private int id;
	private String uerId;
	private String targetId;
	private int targetType;
	private int action;
	/**
	 * Milliseconds divided by 1000 with integer division. For example, 123456 ms becomes 123.
	 */
	private long actionTime = System.currentTimeMillis() / 1000;

	public static UserAction instanceByAction(int action, NewsMeta meta) {
		UserAction userAction = new UserAction();
		userAction.action = action;
		// The numeric id is stored as decimal text, so 42 becomes "42".
		userAction.targetId = Long.toString(meta.getId());
		userAction.targetType = 1;
		return userAction;
	}

	public static UserAction instanceByAction(int action, PictureNews news) {
		UserAction userAction = new UserAction();
		userAction.action = action;
		// docId is stored as decimal text, the same way as a news id.
		userAction.targetId = Long.toString(news.docId);
		userAction.targetType = 3;
		return userAction;
	}

	public static int drawableOfAction(int action) {
		switch (action) {
		case 0:
			return R.drawable.my_jike_action_indicator_up;
		case 1:
			return R.drawable.my_jike_action_indicator_down;
		// Any code other than 0 or 1, not only 2, gets the collect drawable.
		default:
			return R.drawable.my_jike_action_indicator_collect;
		}
	}

	public static String getActionName(Context context, int action) {
		switch (action) {
		case 0:
			return context.getString(R.string.up);
		case 1:
			return context.getString(R.string.down);
		// As in drawableOfAction, any code other than 0 or 1 falls to the collect string.
		default:
			return context.getString(R.string.collect);
		}
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUerId() {
		return uerId;
	}

	public void setUerId(String uerId) {
		this.uerId = uerId;
	}

	public String getTargetId() {
		return targetId;
	}

	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}

	public int getTargetType() {
		return targetType;
	}

	public void setTargetType(int targetType) {
		this.targetType = targetType;
	}

	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public long getActionTime() {
		return actionTime;
	}

	public void setActionTime(long actionTime) {
		this.actionTime = actionTime;
	}
}

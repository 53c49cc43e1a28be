/*
 * Reloads a MyJikeSingleActionActivity's list when a broadcast names the action type it shows: any
 * running load is cancelled and a new UserActionLoadTask is started.
 */
package com.norteren.mobile.news.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class UserActionChangeReceiver extends BroadcastReceiver {

	UserActionChangeReceiver(MyJikeSingleActionActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing extra gives 0, which triggers a reload only when the activity's type is 0.
		int type = intent.getIntExtra(
				"com.norteren.mobile.Broadcast.MyJikeDataChangedActionType", 0);
		if (type == activity.actionType) {
			// A cancelled AsyncTask does not run onPostExecute, so a slower old load cannot
			// overwrite the list after the new one.
			if (activity.loadTask != null && !activity.loadTask.isCancelled()) {
				activity.loadTask.cancel(true);
			}
			activity.loadTask = new UserActionLoadTask(activity);
			activity.loadTask.execute();
		}
	}
	
	final MyJikeSingleActionActivity activity;
	
}

/*
 * Reapplies the comment edit screen's theme by calling applyTheme whenever any intent arrives,
 * regardless of its action.
 */
package com.norteren.mobile.news.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class CommentEditReceiver extends BroadcastReceiver
{
	CommentEditReceiver(CommentEditActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent)
	{
		activity.applyTheme();
	}
	
	private final CommentEditActivity activity;
}

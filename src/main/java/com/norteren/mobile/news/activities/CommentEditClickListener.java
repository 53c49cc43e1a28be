/*
 * Starts Weibo authorization on every click by calling the comment edit screen's authorizeWeibo.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

final class CommentEditClickListener implements View.OnClickListener
{
	CommentEditClickListener(CommentEditActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.authorizeWeibo();
	}
	
	private final CommentEditActivity activity;
}

/*
 * Logs a weibo binding event when clicked, then calls bindWeibo with true on the account binding
 * screen.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

import com.norteren.mobile.news.constants.CustomEvent;

final class WeiboBindClickListener implements View.OnClickListener
{
	WeiboBindClickListener(AccountBindingActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		CustomEvent.logAccountBinding(activity, "weibo");
		AccountBindingActivity.bindWeibo(activity, true);
	}
	
	private final AccountBindingActivity activity;
}

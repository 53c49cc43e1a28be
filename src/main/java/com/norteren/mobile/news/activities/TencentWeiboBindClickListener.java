/*
 * Logs a tencent_weibo binding event when clicked, then calls bindTencent with true on the account
 * binding screen.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

import com.norteren.mobile.news.constants.CustomEvent;

final class TencentWeiboBindClickListener implements View.OnClickListener
{
	TencentWeiboBindClickListener(AccountBindingActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		CustomEvent.logAccountBinding(activity, "tencent_weibo");
		AccountBindingActivity.bindTencent(activity, true);
	}
	
	private final AccountBindingActivity activity;
}

/*
 * Logs a tencent_weibo unbinding event when clicked, calls bindTencent with false, and then shows
 * a short toast confirming the unbind.
 */
package com.norteren.mobile.news.activities;

import android.view.View;
import android.widget.Toast;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.constants.CustomEvent;

final class TencentWeiboUnbindClickListener implements View.OnClickListener
{
	TencentWeiboUnbindClickListener(AccountBindingActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		CustomEvent.logAccountUnBinding(activity, "tencent_weibo");
		AccountBindingActivity.bindTencent(activity, false);
		Toast.makeText(activity.getBaseContext(), R.string.tencent_weibo_unbind_toast,
				Toast.LENGTH_SHORT).show();		
	}
	
	private final AccountBindingActivity activity;
}

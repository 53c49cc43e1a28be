/*
 * Logs a weibo unbinding event when clicked, calls bindWeibo with false, and then shows a short
 * toast confirming the unbind.
 */
package com.norteren.mobile.news.activities;

import android.view.View;
import android.widget.Toast;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.constants.CustomEvent;

final class WeiboUnbindClickListener implements View.OnClickListener
{
	WeiboUnbindClickListener(AccountBindingActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		CustomEvent.logAccountUnBinding(activity, "weibo");
		AccountBindingActivity.bindWeibo(activity, false);
		Toast.makeText(activity.getBaseContext(), R.string.weibo_unbind_toast,
				Toast.LENGTH_SHORT).show();
	}
	
	private final AccountBindingActivity activity;
}

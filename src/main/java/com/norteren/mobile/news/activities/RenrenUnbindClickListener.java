/*
 * Logs a renren unbinding event when clicked, calls bindRenren with false, and then shows a short
 * toast confirming the unbind.
 */
package com.norteren.mobile.news.activities;

import android.view.View;
import android.widget.Toast;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.constants.CustomEvent;

final class RenrenUnbindClickListener implements View.OnClickListener
{
	RenrenUnbindClickListener(AccountBindingActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		CustomEvent.logAccountUnBinding(activity, "renren");
		AccountBindingActivity.bindRenren(activity, false);
		Toast.makeText(activity.getBaseContext(), R.string.renren_unbind_toast,
				Toast.LENGTH_SHORT).show();
	}
	
	private final AccountBindingActivity activity;
}

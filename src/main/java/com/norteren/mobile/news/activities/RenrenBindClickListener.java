/*
 * Logs a renren binding event when clicked, then calls bindRenren with true on the account binding
 * screen.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

import com.norteren.mobile.news.constants.CustomEvent;

final class RenrenBindClickListener implements View.OnClickListener
{
	RenrenBindClickListener(AccountBindingActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		CustomEvent.logAccountBinding(activity, "renren");
		AccountBindingActivity.bindRenren(activity, true);
	}
	
	private final AccountBindingActivity activity;
}

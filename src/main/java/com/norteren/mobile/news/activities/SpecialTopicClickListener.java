/*
 * Holds the special topic screen; its click handler takes no action when a click arrives.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

final class SpecialTopicClickListener implements View.OnClickListener
{
	SpecialTopicClickListener(SpecialTopicActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		
	}
	
	private final SpecialTopicActivity activity;

}

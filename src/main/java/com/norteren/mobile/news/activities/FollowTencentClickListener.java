/*
 * Handles taps on the Tencent follow button: it authorizes through TencentWrapper when needed, and
 * otherwise follows directly.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

import com.norteren.mobile.news.sns.TencentWrapper;

final class FollowTencentClickListener implements android.view.View.OnClickListener
{
    final FollowActivity activity;

    FollowTencentClickListener(FollowActivity activity)
    {
    	this.activity = activity;
    }

    public void onClick(View view)
    {
        if(!TencentWrapper.INSTANCE.isAuthorized(activity))
        {
        	// This branch only starts authorization. Nothing in this listener calls followTencent
        	// afterwards.
        	TencentWrapper.INSTANCE.authorize(activity);
        } else
        {
        	activity.followTencent();
        }
    }
}

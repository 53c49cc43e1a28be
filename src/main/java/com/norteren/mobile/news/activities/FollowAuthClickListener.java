package com.norteren.mobile.news.activities;

import android.view.View;

final class FollowAuthClickListener implements android.view.View.OnClickListener
{
    final FollowActivity activity;

    FollowAuthClickListener(FollowActivity activity)
    {
    	this.activity = activity;
    }

    /**
     * If not yet authorized, it authorizes first, and FollowAuthListener calls followFirstWeibo on
     * success. Otherwise it calls it directly.
     */
    public void onClick(View view)
    {

        if (!activity.weiboWrapper.isAuthorized())
        {
            activity.weiboWrapper.authorize(activity, new FollowAuthListener(this));
        } else
        {
        	FollowActivity.followFirstWeibo(activity);
        }
    }
}

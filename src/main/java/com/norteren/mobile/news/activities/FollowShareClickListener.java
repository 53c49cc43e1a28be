package com.norteren.mobile.news.activities;

import android.view.View;

final class FollowShareClickListener implements android.view.View.OnClickListener
{
    final FollowActivity activity;

    FollowShareClickListener(FollowActivity activity)
    {
    	this.activity = activity;
    }

    /**
     * If not yet authorized, it authorizes first, and FollowShareAuthListener calls followSecondWeibo on
     * success. Otherwise it calls it directly.
     */
    public void onClick(View view)
    {

        if (!activity.weiboWrapper.isAuthorized())
        {
            activity.weiboWrapper.authorize(activity, new FollowShareAuthListener(this));
        } else
        {
        	FollowActivity.followSecondWeibo(activity);
        }
    }
}

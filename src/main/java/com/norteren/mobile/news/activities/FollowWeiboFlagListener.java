/*
 * Sets tencentFollowButton from the result of a MyWeiboListener query. On failure, or on any
 * result other than "true" in any case, the button shows as not followed.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.sns.MyWeiboListener;

class FollowWeiboFlagListener implements MyWeiboListener
{
    final FollowActivity activity;

    FollowWeiboFlagListener(FollowActivity activity)
    {
    	this.activity = activity;
    }

    public void onFail(int code)
    {
    	activity.updateFollowButton(activity.tencentFollowButton, false);
    }

    public void onSuccess(String result)
    {
    	activity.updateFollowButton(activity.tencentFollowButton, Boolean.valueOf(result).booleanValue());
    }
}

/*
 * Sets the follow state of weiboFollowButtonTwo from the result of a MyWeiboListener query.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.sns.MyWeiboListener;

class FollowFlagSecondListener implements MyWeiboListener
{
    final FollowActivity activity;

    FollowFlagSecondListener(FollowActivity activity)
    {
    	this.activity = activity;
    }

    public void onFail(int code)
    {
    	activity.updateFollowButton(activity.weiboFollowButtonTwo, false);
    }

    public void onSuccess(String result)
    {
    	// Boolean.valueOf gives true only for "true", ignoring case. Null or any other string
    	// shows the button as not followed, the same as onFail.
    	activity.updateFollowButton(activity.weiboFollowButtonTwo, Boolean.valueOf(result).booleanValue());
    }
}

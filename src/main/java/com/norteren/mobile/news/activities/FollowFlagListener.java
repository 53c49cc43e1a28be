package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.sns.MyWeiboListener;

class FollowFlagListener implements MyWeiboListener
{
    final FollowActivity activity;

    FollowFlagListener(FollowActivity followactivity)
    {
    	activity = followactivity;
    }

    public void onFail(int i)
    {
    	activity.updateFollowButton(activity.weiboFollowButtonOne, false);
    }

    /**
     * Boolean.valueOf gives true only for "true" in any case. Any other string, or null, sets the
     * button to false.
     */
    public void onSuccess(String s)
    {
    	activity.updateFollowButton(activity.weiboFollowButtonOne, Boolean.valueOf(s).booleanValue());
    }
}

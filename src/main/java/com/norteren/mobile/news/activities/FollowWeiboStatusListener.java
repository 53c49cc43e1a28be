/*
 * Reports the outcome of a follow request for tencentFollowButton: it updates the button and shows
 * a toast.
 */
package com.norteren.mobile.news.activities;

import android.widget.Toast;

import com.norteren.mobile.news.sns.MyWeiboListener;
import com.norteren.news.R;

class FollowWeiboStatusListener implements MyWeiboListener
{
    final FollowActivity activity;

    FollowWeiboStatusListener(FollowActivity activity)
    {
    	this.activity = activity;
    }

    public void onFail(int code)
    {
        // Failure code 80103 counts as already followed, so the button is set followed with the
        // already_followed toast. Other codes, such as 20506, take the failure branch and show
        // follow_failed.
        if (code == 80103)
        {
        	activity.updateFollowButton(activity.tencentFollowButton, true);
            Toast.makeText(activity, R.string.already_followed, Toast.LENGTH_SHORT).show();
        }
        else
        {
        	activity.updateFollowButton(activity.tencentFollowButton, false);
            Toast.makeText(activity, R.string.follow_failed, Toast.LENGTH_SHORT).show();
        }
    }

    public void onSuccess(String result)
    {
        // On success the follow_successed toast shows first, then tencentFollowButton is marked
        // followed.
        Toast.makeText(activity, R.string.follow_successed, Toast.LENGTH_SHORT).show();
        activity.updateFollowButton(activity.tencentFollowButton, true);
    }
}

/*
 * Reports the outcome of a follow request for weiboFollowButtonOne: it updates the button and
 * shows a toast.
 */
package com.norteren.mobile.news.activities;

import android.widget.Toast;

import com.norteren.mobile.news.sns.MyWeiboListener;
import com.norteren.news.R;

class FollowWeiboListener implements MyWeiboListener
{
    final FollowActivity activity;

    FollowWeiboListener(FollowActivity activity)
    {
    	this.activity = activity;
    }

    public void onFail(int code)
    {
        // Failure code 20506 is handled as already followed, so the button is marked followed with
        // the already_followed toast. Every other code marks it not followed and shows
        // follow_failed.
        if (code == 20506)
        {
        	activity.updateFollowButton(activity.weiboFollowButtonOne, true);
            Toast.makeText(activity, R.string.already_followed, Toast.LENGTH_SHORT).show();
        }
        else
        {
        	activity.updateFollowButton(activity.weiboFollowButtonOne, false);
            Toast.makeText(activity, R.string.follow_failed, Toast.LENGTH_SHORT).show();
        }
    }

    public void onSuccess(String result)
    {
        // On success the toast is shown before the button is updated; the button always ends up
        // followed.
        Toast.makeText(activity, R.string.follow_successed, Toast.LENGTH_SHORT).show();
    	activity.updateFollowButton(activity.weiboFollowButtonOne, true);
    }
}

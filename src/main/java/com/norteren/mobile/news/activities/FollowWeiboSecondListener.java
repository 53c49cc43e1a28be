/*
 * Reports the outcome of a follow request for weiboFollowButtonTwo: it updates the button and
 * shows a toast.
 */
package com.norteren.mobile.news.activities;

import android.widget.Toast;

import com.norteren.mobile.news.sns.MyWeiboListener;
import com.norteren.news.R;

class FollowWeiboSecondListener implements MyWeiboListener
{
    final FollowActivity activity;

    FollowWeiboSecondListener(FollowActivity activity)
    {
    	this.activity = activity;
    }

    public void onFail(int code)
    {
        // Failure code 20506 counts as already followed: the button is set followed and the
        // already_followed toast shows. Any other code sets the button not followed and shows
        // follow_failed.
        if (code == 20506)
        {
        	activity.updateFollowButton(activity.weiboFollowButtonTwo, true);
            Toast.makeText(activity, R.string.already_followed, Toast.LENGTH_SHORT).show();
        }
        else
        {
        	activity.updateFollowButton(activity.weiboFollowButtonTwo, false);
            Toast.makeText(activity, R.string.follow_failed, Toast.LENGTH_SHORT).show();
        }
    }

    public void onSuccess(String result)
    {
    	// On success the button is updated before the follow_successed toast, the reverse of the
    	// order in FollowWeiboListener.
    	activity.updateFollowButton(activity.weiboFollowButtonTwo, true);
        Toast.makeText(activity, R.string.follow_successed, Toast.LENGTH_SHORT).show();
    }
}

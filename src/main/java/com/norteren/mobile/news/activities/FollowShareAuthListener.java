package com.norteren.mobile.news.activities;

import android.widget.Toast;

import com.norteren.mobile.news.entities.User;
import com.norteren.mobile.news.sns.AuthListener;

final class FollowShareAuthListener
    implements AuthListener
{
    final FollowShareClickListener shareClickListener;

    FollowShareAuthListener(FollowShareClickListener shareClickListener)
    {
    	this.shareClickListener = shareClickListener;
    }

    /**
     * On failure only the numeric code is shown as a toast, and followSecondWeibo is not called.
     */
    public void onFail(int err)
    {
        Toast.makeText(shareClickListener.activity, "" + err, Toast.LENGTH_SHORT).show();
    }

    public void onSuccess(User user)
    {
    	FollowActivity.followSecondWeibo(shareClickListener.activity);
    }
}

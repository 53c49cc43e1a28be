package com.norteren.mobile.news.activities;

import android.widget.Toast;

import com.norteren.mobile.news.entities.User;
import com.norteren.mobile.news.sns.AuthListener;

final class FollowAuthListener
    implements AuthListener
{
    final FollowAuthClickListener authClickListener;

    FollowAuthListener(FollowAuthClickListener authClickListener)
    {
    	this.authClickListener = authClickListener;
    }

    /**
     * On failure only the numeric code is shown as a toast, and followFirstWeibo is not called.
     */
    public void onFail(int err)
    {
        Toast.makeText(authClickListener.activity, "" + err, Toast.LENGTH_SHORT).show();
    }

    public void onSuccess(User user)
    {
    	FollowActivity.followFirstWeibo(authClickListener.activity);
    }
}

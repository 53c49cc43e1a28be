package com.norteren.mobile.news.activities;

import android.view.View;

final class FollowSyncClickListener implements android.view.View.OnClickListener
{
    final FollowActivity activity;

    FollowSyncClickListener(FollowActivity activity)
    {
    	this.activity = activity;
    }

    /**
     * Calls openWeixin on every click, with no authorization check, unlike the other follow
     * buttons.
     */
    public void onClick(View view)
    {
    	FollowActivity.openWeixin(activity);
    }
}

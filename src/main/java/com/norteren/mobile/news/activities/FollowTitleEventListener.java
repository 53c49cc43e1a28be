/*
 * Title-bar listener for FollowActivity that maps the back button onto the activity's own back
 * handling.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.ui.views.TitleView.OnTitleEventListener;

final class FollowTitleEventListener implements OnTitleEventListener
{
    final FollowActivity activity;

    FollowTitleEventListener(FollowActivity activity)
    {
    	this.activity = activity;
    }
    
    @Override
    public void onBackClick()
    {
        // Goes through onBackPressed rather than finish, so any back handling the activity defines
        // still applies.
        activity.onBackPressed();
    }
}

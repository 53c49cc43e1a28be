/*
 * Re-applies the FollowActivity theme whenever a broadcast reaches this receiver; the intent's
 * contents are ignored.
 */
package com.norteren.mobile.news.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class FollowActivityReceiver extends BroadcastReceiver
{
    final FollowActivity activity;

    FollowActivityReceiver(FollowActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        activity.applyTheme();
    }
}

package com.norteren.mobile.news.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** A broadcast receiver that re-applies the theme when a broadcast arrives. */
class ForeignNewsReceiver extends BroadcastReceiver
{
    final ForeignNewsActivity activity;

    ForeignNewsReceiver(ForeignNewsActivity activity)
    {
    	this.activity = activity;
    }

    /**
     * The intent content is ignored. Each broadcast received just triggers applyTheme.
     */
    @Override
    public void onReceive(Context context, Intent intent)
    {
        activity.applyTheme();
    }
}

/*
 * Closes ForeignNewsActivity from its back control and records a custom event first.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

import com.norteren.mobile.news.constants.CustomEvent;

final class ForeignNewsBackClickListener implements View.OnClickListener
{
    final ForeignNewsActivity activity;

    ForeignNewsBackClickListener(ForeignNewsActivity activity)
    {
    	this.activity = activity;
    }

    public void onClick(View view)
    {
    	// The event is logged before finish, while the activity is still usable as the context.
    	CustomEvent.logEV(activity, "detail_back");
        activity.finish();
    }
}

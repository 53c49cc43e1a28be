/*
 * Broadcast receiver tied to a comment list activity. Every broadcast it receives, whatever the
 * intent holds, makes that activity reapply its theme through applyTheme.
 */
package com.norteren.mobile.news.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class CommentListReceiver extends BroadcastReceiver
{

    CommentListReceiver(CommentListActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        activity.applyTheme();
    }

    final CommentListActivity activity;
}

/*
 * Re-applies MyJikeSingleActionActivity's theme whenever a broadcast arrives, without reading the
 * intent.
 */
package com.norteren.mobile.news.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class MyJikeSingleActionReceiver extends BroadcastReceiver {

    final MyJikeSingleActionActivity activity;

    MyJikeSingleActionReceiver(MyJikeSingleActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.activity.applyTheme();
    }
}

/*
 * Re-applies HotWeiboDetailActivity's theme on every broadcast it receives; the intent's contents
 * are ignored.
 */
package com.norteren.mobile.news.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class HotWeiboDetailReceiver extends BroadcastReceiver {

    final HotWeiboDetailActivity activity;

    HotWeiboDetailReceiver(HotWeiboDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.activity.applyTheme();
    }
}

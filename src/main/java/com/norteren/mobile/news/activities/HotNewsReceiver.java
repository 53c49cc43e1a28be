/*
 * Rebuilds HotNewsActivity's views through initViews on every broadcast it receives; the intent
 * and its action are never examined.
 */
package com.norteren.mobile.news.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class HotNewsReceiver extends BroadcastReceiver {

    final HotNewsActivity activity;

    HotNewsReceiver(HotNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.activity.initViews();
    }
}

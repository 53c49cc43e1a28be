/*
 * Broadcast receiver that reapplies the local news fragment's theme for each broadcast it
 * receives, whatever the intent holds.
 */
package com.norteren.mobile.news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class LocalNewsReceiver extends BroadcastReceiver {

    final LocalNewsFragment fragment;

    LocalNewsReceiver(LocalNewsFragment f) {
        fragment = f;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        fragment.applyTheme();
    }

}

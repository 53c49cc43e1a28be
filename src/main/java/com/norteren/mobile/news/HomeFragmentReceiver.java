/*
 * Broadcast receiver that reapplies the home fragment's theme on every broadcast it receives,
 * ignoring the intent's contents.
 */
package com.norteren.mobile.news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class HomeFragmentReceiver extends BroadcastReceiver {

    final HomeFragment fragment;

    HomeFragmentReceiver(HomeFragment f) {
        fragment = f;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        fragment.applyTheme();
    }

}

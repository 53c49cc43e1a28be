/*
 * Reapplies the share screen's bottom-bar background whenever the theme-changed broadcast arrives;
 * WXEntryActivity registers this receiver in onResume and removes it in onPause.
 */
package com.norteren.news.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ThemeChangeReceiver extends BroadcastReceiver {
    final WXEntryActivity activity;
    ThemeChangeReceiver(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        activity.applyTheme();
    }
}

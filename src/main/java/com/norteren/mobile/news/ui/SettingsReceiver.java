/*
 * Reapplies the settings view's theme on any broadcast it receives. The intent is not checked, so
 * the filter it is registered with alone decides when this happens.
 */
package com.norteren.mobile.news.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class SettingsReceiver extends BroadcastReceiver {
    final SettingsView settingsView;

    SettingsReceiver(SettingsView settingsView) {
        this.settingsView = settingsView;
    }

    public final void onReceive(Context context, Intent intent) {
        settingsView.applyTheme();
    }
}

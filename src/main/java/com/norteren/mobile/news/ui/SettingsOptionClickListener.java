/*
 * Click handler that passes the settings view to SettingsView.clearCache; the clicked view itself
 * is not used.
 */
package com.norteren.mobile.news.ui;

import android.view.View;

final class SettingsOptionClickListener implements View.OnClickListener {

    final SettingsView settingsView;

    SettingsOptionClickListener(SettingsView settingsView) {
        this.settingsView = settingsView;
    }

    @Override
    public final void onClick(View v) {
        SettingsView.clearCache(settingsView);
    }
}

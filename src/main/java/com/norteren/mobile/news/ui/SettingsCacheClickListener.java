/*
 * Click handler that passes the settings view to SettingsView.openAccountBinding; the clicked view
 * itself is not used.
 */
package com.norteren.mobile.news.ui;

import android.view.View;

final class SettingsCacheClickListener implements View.OnClickListener {
    final SettingsView settingsView;

    SettingsCacheClickListener(SettingsView settingsView) {
        this.settingsView = settingsView;
    }

    @Override
    public final void onClick(View v) {
        SettingsView.openAccountBinding(settingsView);
    }
}

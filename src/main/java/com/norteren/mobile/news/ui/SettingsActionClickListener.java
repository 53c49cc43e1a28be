/*
 * Click handler that passes the settings view to SettingsView.showUpdateDialog; the clicked view
 * itself is not used.
 */
package com.norteren.mobile.news.ui;

import android.view.View;

final class SettingsActionClickListener implements View.OnClickListener {

    final SettingsView settingsView;

    SettingsActionClickListener(SettingsView settingsView) {
        this.settingsView = settingsView;
    }

    @Override
    public final void onClick(View v) {
        SettingsView.showUpdateDialog(settingsView);
    }
}

package com.norteren.mobile.news.ui;

import android.view.View;

final class SettingsCacheClickListener implements View.OnClickListener {
    final SettingsView settingsView;

    SettingsCacheClickListener(SettingsView settingsview) {
        settingsView = settingsview;
    }

    @Override
    public final void onClick(View v) {
        SettingsView.openAccountBinding(settingsView);
    }
}

/*
 * Handles the back click in the settings title bar by finishing the activity that hosts the
 * settings view.
 */
package com.norteren.mobile.news.ui;

import com.norteren.mobile.ui.views.TitleView;

final class SettingsTitleEventListener implements TitleView.OnTitleEventListener {
    final SettingsView settingsView;

    SettingsTitleEventListener(SettingsView settingsView) {
        this.settingsView = settingsView;
    }

    @Override
    public final void onBackClick() {
        settingsView.activity.finish();
    }
}

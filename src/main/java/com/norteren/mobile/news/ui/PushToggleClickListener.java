/*
 * Toggles push notifications from a settings row. The view's selected state is flipped, the new
 * value is saved to NewsSettings, PushNotificationService is started or stopped to match, and the
 * change is logged.
 */
package com.norteren.mobile.news.ui;

import android.content.Intent;
import android.view.View;

import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.service.PushNotificationService;
import com.norteren.mobile.news.utils.NewsSettings;

final class PushToggleClickListener implements View.OnClickListener {
    final SettingsView settingsView;

    PushToggleClickListener(SettingsView settingsView) {
        this.settingsView = settingsView;
    }

    @Override
    public final void onClick(View v) {
        boolean enabled;
        Intent intent;
        if (!v.isSelected()) {
            enabled = true;
        } else {
            enabled = false;
        }
        v.setSelected(enabled);
        NewsSettings.setPushEnable(settingsView.activity, enabled);
        // The service is started or stopped on every toggle, so the saved setting and the service
        // state change together.
        if (enabled) {
            intent = new Intent(settingsView.getContext(), PushNotificationService.class);
            settingsView.activity.startService(intent);
        } else {
            intent = new Intent(settingsView.getContext(), PushNotificationService.class);
            settingsView.activity.stopService(intent);
        }
        CustomEvent.logPushChange(settingsView.activity, enabled);
    }
}

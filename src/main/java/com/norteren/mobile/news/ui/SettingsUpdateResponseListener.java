/*
 * Reacts to the result of the Umeng update check started from the settings screen, switching on
 * its status code.
 */
package com.norteren.mobile.news.ui;

import android.view.View;

import com.norteren.mobile.ui.views.PicToast;
import com.norteren.news.R;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

final class SettingsUpdateResponseListener implements UmengUpdateListener {
    final SettingsView settingsView;

    SettingsUpdateResponseListener(SettingsView settingsView) {
        this.settingsView = settingsView;
    }

    public final void onUpdateReturned(int status, UpdateResponse response) {
        switch (status) {
            // Status 0 stores the response in settingsView.updateResponse and shows the
            // check-update row with its separator.
            case 0:
                settingsView.updateResponse = response;
                settingsView.checkUpdateView.setVisibility(View.VISIBLE);
                settingsView.separatorView.setVisibility(View.VISIBLE);
                return;
            // Status 1 shows the version label and hides the separator.
            case 1:
                settingsView.versionLabel.setVisibility(View.VISIBLE);
                settingsView.separatorView.setVisibility(View.GONE);
                return;
            // Statuses 2 and 3 only show a no-Wi-Fi or a time-out toast. Any other status changes
            // nothing.
            case 2:
                PicToast.makeToast(settingsView.activity, R.drawable.unhappy_toast_face, R.string.no_wifi).show();
                return;
            case 3:
                PicToast.makeToast(settingsView.activity, R.drawable.unhappy_toast_face, R.string.time_out).show();
                return;            
        }
    }
}

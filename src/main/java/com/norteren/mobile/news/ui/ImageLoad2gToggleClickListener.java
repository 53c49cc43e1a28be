/*
 * Toggles the setting for loading images on 2G from a settings row, then saves and logs the
 * change.
 */
package com.norteren.mobile.news.ui;

import android.content.Context;
import android.view.View;

import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.utils.NewsSettings;

final class ImageLoad2gToggleClickListener implements View.OnClickListener {
    final SettingsView settingsView;

    ImageLoad2gToggleClickListener(SettingsView settingsView) {
        this.settingsView = settingsView;
    }

    @Override
    public final void onClick(View v) {
        boolean selected;
        if (!v.isSelected()) {
            selected = true;
        } else {
            selected = false;
        }
        // A selected view means loading on 2G is off, so the saved and logged value is the inverse
        // of the new selection: the first tap (unselected to selected) stores false.
        v.setSelected(selected);
        NewsSettings.setImageLoadEnableIn2G(settingsView.activity, !selected);
        Context context = settingsView.activity;
        boolean enabled = false;
        if (!selected){
            enabled = true;
        }
        CustomEvent.logImageLoadIn2gChange(context, enabled);
    }
}

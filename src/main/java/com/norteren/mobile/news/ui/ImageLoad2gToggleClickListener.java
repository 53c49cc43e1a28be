package com.norteren.mobile.news.ui;

import android.content.Context;
import android.view.View;

import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.utils.NewsSettings;

final class ImageLoad2gToggleClickListener implements View.OnClickListener {
    final SettingsView settingsView;

    ImageLoad2gToggleClickListener(SettingsView settingsview) {
        settingsView = settingsview;
    }

    @Override
    public final void onClick(View v) {
        boolean flag;
        if (!v.isSelected()) {
            flag = true;
        } else {
            flag = false;
        }
        v.setSelected(flag);
        // A selected view means 2G image loading is off, so the stored value is the inverse of the
        // selection. The logged value below matches the stored one.
        NewsSettings.setImageLoadEnableIn2G(settingsView.activity, !flag);
        Context context = settingsView.activity;
        boolean flag1 = false;
        if (!flag){
            flag1 = true;
        }
        CustomEvent.logImageLoadIn2gChange(context, flag1);
    }
}

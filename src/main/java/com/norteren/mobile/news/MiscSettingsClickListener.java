/*
 * Opens the settings screen with an explicit intent naming SettingsActivity; starting it through
 * the fragment requires the fragment to be attached to an activity.
 */
package com.norteren.mobile.news;

import android.content.Intent;
import android.view.View;

import com.norteren.mobile.news.activities.SettingsActivity;

final class MiscSettingsClickListener implements View.OnClickListener {
    final MiscFragment fragment;

    MiscSettingsClickListener(MiscFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), SettingsActivity.class);
        fragment.startActivity(intent);
    }
}

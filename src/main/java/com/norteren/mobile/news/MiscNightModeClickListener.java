/*
 * Switches the global theme to night mode and swaps the two mode items, so the night item shows
 * and the day item is removed from layout.
 */
package com.norteren.mobile.news;

import android.view.View;

import com.norteren.mobile.news.manager.ThemeManager;

final class MiscNightModeClickListener implements View.OnClickListener {
    final MiscFragment fragment;

    MiscNightModeClickListener(MiscFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ThemeManager.INSTANCE.setMode(ThemeManager.Mode.NIGHT);
        fragment.nightModeItem.setVisibility(View.VISIBLE);
        fragment.dayModeItem.setVisibility(View.GONE);
    }
}

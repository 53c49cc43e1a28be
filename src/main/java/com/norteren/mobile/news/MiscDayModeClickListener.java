/*
 * Switches the global theme to normal mode and swaps the two mode items, so the day item shows and
 * the night item is removed from layout.
 */
package com.norteren.mobile.news;

import android.view.View;

import com.norteren.mobile.news.manager.ThemeManager;

final class MiscDayModeClickListener implements View.OnClickListener {
    final MiscFragment fragment;

    MiscDayModeClickListener(MiscFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ThemeManager.INSTANCE.setMode(ThemeManager.Mode.NORMAL);
        fragment.dayModeItem.setVisibility(View.VISIBLE);
        fragment.nightModeItem.setVisibility(View.GONE);
    }
}

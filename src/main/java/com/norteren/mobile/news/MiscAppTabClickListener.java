/*
 * Switches the misc app list to the subscribe tab: selects that tab, deselects the other, and
 * binds the subscribe adapter, which is set only once the app data has been parsed.
 */
package com.norteren.mobile.news;

import android.view.View;

final class MiscAppTabClickListener implements View.OnClickListener {
    final MiscFragment fragment;

    MiscAppTabClickListener(MiscFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.recommendTab.setSelected(false);
        fragment.subscribeTab.setSelected(true);

        fragment.appAdapter = fragment.subscribeAdapter;
        fragment.recommendList.setAdapter(fragment.appAdapter);
    }
}

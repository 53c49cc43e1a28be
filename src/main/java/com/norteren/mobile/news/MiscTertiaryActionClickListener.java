/*
 * Delegates a click to the misc fragment's tertiary action and ignores the clicked view, so the
 * behavior lives in the fragment.
 */
package com.norteren.mobile.news;

import android.view.View;

final class MiscTertiaryActionClickListener implements View.OnClickListener {
    final MiscFragment fragment;

    MiscTertiaryActionClickListener(MiscFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.performTertiaryAction();
    }
}

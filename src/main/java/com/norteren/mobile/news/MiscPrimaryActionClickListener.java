/*
 * Delegates a click to the misc fragment's primary action and ignores the clicked view, so the
 * behavior lives in the fragment.
 */
package com.norteren.mobile.news;

import android.view.View;

final class MiscPrimaryActionClickListener implements View.OnClickListener {
    final MiscFragment fragment;

    MiscPrimaryActionClickListener(MiscFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.performPrimaryAction();
    }
}

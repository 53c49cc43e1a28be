/*
 * Bound to one ShareActivity; each click calls finish on it, ending the share screen without
 * sharing.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

/**
 * Closes the share screen.
 */
final class ShareBackClickListener implements View.OnClickListener {
    final ShareActivity activity;

    ShareBackClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}

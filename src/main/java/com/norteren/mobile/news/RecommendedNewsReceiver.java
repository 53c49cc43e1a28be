/*
 * Reapplies the recommended-news fragment's theme on any broadcast it receives, without reading
 * the intent, so which broadcasts arrive depends only on how it is registered.
 */
package com.norteren.mobile.news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class RecommendedNewsReceiver extends BroadcastReceiver {
    final RecommendedNewsFragment fragment;

    RecommendedNewsReceiver(RecommendedNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.applyTheme();
    }
}

/*
 * Broadcast receiver that reapplies the misc fragment's theme whenever any broadcast reaches it,
 * without reading the intent.
 */
package com.norteren.mobile.news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class MiscReceiver extends BroadcastReceiver {

    final MiscFragment fragment;

    MiscReceiver(MiscFragment f) {
        fragment = f;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        fragment.applyTheme();
    }

}

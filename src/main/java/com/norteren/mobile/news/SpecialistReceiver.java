package com.norteren.mobile.news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class SpecialistReceiver extends BroadcastReceiver {

    final JikeSpecialistFragment fragment;

    SpecialistReceiver(JikeSpecialistFragment f) {
        fragment = f;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The intent is not used; any broadcast reapplies the fragment's theme.
        fragment.applyTheme();
    }

}

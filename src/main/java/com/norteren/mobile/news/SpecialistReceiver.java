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
        // The fragment field and the intent are not used; any broadcast calls the static
        // access$2500.
        JikeSpecialistFragment.access$2500();
    }

}

/*
 * Re-applies the AccountBindingActivity theme whenever a broadcast reaches this receiver, without
 * reading the intent's action or extras.
 */
package com.norteren.mobile.news.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class AccountBindingReceiver extends BroadcastReceiver {
    final AccountBindingActivity activity;

    AccountBindingReceiver(AccountBindingActivity activity)
    {
        this.activity = activity;
    }

    public void onReceive(Context context, Intent intent)
    {
        activity.applyTheme();
    }
}

/*
 * Starts the push notification service on any broadcast delivered here, without checking the
 * intent's action, but only when NewsSettings reports push as enabled; otherwise the broadcast is
 * ignored.
 */
package com.norteren.mobile.news.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.norteren.mobile.news.service.PushNotificationService;
import com.norteren.mobile.news.utils.NewsSettings;

public class BootBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    	Intent ii = new Intent(context, PushNotificationService.class);
        boolean pushEnabled = NewsSettings.isPushEnable(context);
        if(pushEnabled) {
            context.startService(ii);
        }
    }

}

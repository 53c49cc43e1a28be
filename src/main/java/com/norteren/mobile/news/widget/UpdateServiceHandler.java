/*
 * Main-thread handler that applies UpdateService results to NewsWidget's shared state. Message 2
 * carries the new list, which is stored, saved to WidgetNewsList.obj, shown from index 0 and put
 * back on the 4 second rotation. Message 1 sets the error state, which shows the refresh button
 * and does not restart the rotation. Other message codes are ignored.
 */
package com.norteren.mobile.news.widget;

import android.os.Handler;
import android.os.Message;

import com.norteren.mobile.news.utils.FileUtils;

import java.util.ArrayList;

final class UpdateServiceHandler extends Handler {

    final NewsWidget.UpdateService service;

    UpdateServiceHandler(NewsWidget.UpdateService service) {
        this.service = service;
    }

    public final void handleMessage(Message msg) {
        if (msg.what == 2) {
            NewsWidget.newsList = (ArrayList) msg.obj;
            FileUtils.saveObjectToFile(service, "WidgetNewsList.obj", NewsWidget.newsList);
            NewsWidget.currentIndex = 0;
            NewsWidget.status = 2;
            NewsWidget.updateWidgets(service);
            NewsWidget.scheduleRefresh();
        } else {
            if (msg.what == 1) {
                NewsWidget.currentIndex = -1;
                NewsWidget.status = 3;
                NewsWidget.updateWidgets(service);
            }
        }
    }
}

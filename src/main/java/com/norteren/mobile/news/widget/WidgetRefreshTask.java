/*
 * Rotation task that moves to the next item every 4 seconds. When there is nothing to show and a
 * network is present, it starts a reload instead.
 */
package com.norteren.mobile.news.widget;

import com.norteren.mobile.http.NetworkUtil;

final class WidgetRefreshTask implements Runnable {

    final NewsWidget widget;

    WidgetRefreshTask(NewsWidget widgetTarget) {
        widget = widgetTarget;
    }

    public final void run() {
        if (NewsWidget.currentIndex != -1 && NewsWidget.newsList != null && NewsWidget.newsList.size() > 0) {
            NewsWidget.currentIndex = (NewsWidget.currentIndex + 1) % NewsWidget.newsList.size();
            NewsWidget.updateWidgets(NewsWidget.appContext);
        } else {
            // reload only when a network is available
            if (NetworkUtil.getNetworkType(NewsWidget.appContext) != 0) {
                NewsWidget.refreshWidgets(NewsWidget.appContext);
            }
        }
        // The task reposts itself after its own work, so the removeCallbacks inside refreshWidgets
        // does not stop it. It stops only when a removeCallbacks runs while it is waiting.
        NewsWidget.handler.postDelayed(this, 4000L);
    }
}

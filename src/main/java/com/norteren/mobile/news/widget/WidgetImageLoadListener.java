/*
 * After any thumbnail loads, redraws all widgets so that bindWidgetViews finds the bitmap in the
 * cache. It relies on NewsWidget.initialize having set appContext.
 */
package com.norteren.mobile.news.widget;

import android.graphics.Bitmap;

import com.norteren.mobile.webimage.ImageWorker;

final class WidgetImageLoadListener implements ImageWorker.OnImageLoadListener {

    public final void onImageLoadSuccess(Object tag, Bitmap bitmap) {
        NewsWidget.updateWidgets(NewsWidget.appContext);
    }
}

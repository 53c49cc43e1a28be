/*
 * Wraps a small-image fetcher sized from the dp55 dimension. getImageBitmap only checks the shared
 * cache and never downloads, while loadImage starts an asynchronous download whose result goes to
 * the given listener.
 */
package com.norteren.mobile.news.widget;

import android.content.Context;
import android.graphics.Bitmap;

import com.norteren.mobile.news.R;
import com.norteren.mobile.webimage.ImageFetcher;
import com.norteren.mobile.webimage.ImageWorker;
import com.norteren.mobile.webimage.WebImageHelper;

public class WidgetImageFetcher {

    private Context context = null;
    private ImageFetcher imageFetcher = null;
    
    public Object tag;
    
    public WidgetImageFetcher(Context context) {
        int imageSize = context.getResources().getDimensionPixelSize(R.dimen.dp55);
        this.context = context.getApplicationContext();
        imageFetcher = WebImageHelper.getSmallImageFetcher(context, imageSize);
    }
    
    public Bitmap getImageBitmap(String url) {
        return WebImageHelper.getBitmapFromCache(url);
    }
    
    public void loadImage(String url, ImageWorker.OnImageLoadListener listener) {
        imageFetcher.loadImage(url, listener);
    }
}

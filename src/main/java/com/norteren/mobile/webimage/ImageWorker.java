package com.norteren.mobile.webimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Loads bitmaps off the UI thread through the memory cache. Subclasses say how a URL becomes a
 * bitmap; the listener hears of each bitmap on the UI thread, and of no failure.
 */
public abstract class ImageWorker {

	public interface OnImageLoadListener {
		void onImageLoadSuccess(Object tag, Bitmap bitmap);
	}

	protected final Context context;
	protected final ImageCache imageCache;

	ImageWorker(Context context) {
		this.context = context.getApplicationContext();
		this.imageCache = ImageCache.get(context);
	}

	/**
	 * The listener gets the URL as tag. A bitmap in the memory cache is handed over at once.
	 */
	public void loadImage(String url, OnImageLoadListener listener) {
		loadImage(url, listener, false);
	}

	void loadImage(String url, OnImageLoadListener listener, boolean skipMemoryCache) {
		if (url == null || url.length() == 0) {
			return;
		}
		Bitmap bitmap = skipMemoryCache ? null : imageCache.getBitmapFromMemCache(url);
		if (bitmap != null) {
			listener.onImageLoadSuccess(url, bitmap);
		} else {
			new BitmapWorkerTask(url, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	/**
	 * Runs on a worker thread; null when the image can't be had.
	 */
	protected abstract Bitmap processBitmap(String url);

	private class BitmapWorkerTask extends AsyncTask<Void, Void, Bitmap> {
		private final String url;
		private final OnImageLoadListener listener;

		BitmapWorkerTask(String url, OnImageLoadListener listener) {
			this.url = url;
			this.listener = listener;
		}

		@Override
		protected Bitmap doInBackground(Void... params) {
			Bitmap bitmap = processBitmap(url);
			if (bitmap != null) {
				imageCache.addBitmapToMemCache(url, bitmap);
			}
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			if (bitmap != null && listener != null) {
				listener.onImageLoadSuccess(url, bitmap);
			}
		}
	}
}

package com.norteren.mobile.webimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;

/**
 * Static access to the image cache for code that holds no image view.
 */
public class WebImageHelper {

	/**
	 * The URL's bitmap from the memory cache, else decoded from the disk cache; null if neither
	 * has it.
	 */
	public static Bitmap getBitmapFromCache(String url) {
		ImageCache cache = ImageCache.getInstance();
		if (cache == null || url == null || url.length() == 0) {
			return null;
		}
		Bitmap bitmap = cache.getBitmapFromMemCache(url);
		File file = cache.getDiskCacheFile(url);
		if (bitmap == null && file.exists()) {
			try {
				bitmap = BitmapFactory.decodeFile(file.getPath());
			} catch (OutOfMemoryError e) {
				return null;
			}
			if (bitmap != null) {
				cache.addBitmapToMemCache(url, bitmap);
			}
		}
		return bitmap;
	}

	public static ImageFetcher getSmallImageFetcher(Context context, int imageSize) {
		return new ImageFetcher(context, imageSize);
	}

	/**
	 * Copies the image, downloaded if not cached, into the public pictures folder and has the media
	 * scanner add it. Returns the saved file's Uri, or null on failure. The file keeps the original
	 * bytes, whatever the size type.
	 */
	public static Uri saveImageToFile(Context context, String url, int sizeType) {
		File source = ImageFileFetcher.get(context).downloadFile(url);
		if (source == null) {
			return null;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(source.getPath(), options);
		if (options.outWidth <= 0 || options.outMimeType == null) {
			return null;
		}
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		File target = new File(dir, source.getName() + "." + options.outMimeType.substring("image/".length()));
		try {
			dir.mkdirs();
			ImageFileFetcher.copyToFile(new FileInputStream(source), target);
		} catch (Exception e) {
			target.delete();
			return null;
		}
		MediaScannerConnection.scanFile(context, new String[] { target.getPath() }, null, null);
		return Uri.fromFile(target);
	}

	/**
	 * Bytes held by the disk cache.
	 */
	public static long cacheSize() {
		ImageCache cache = ImageCache.getInstance();
		return cache == null ? 0 : cache.size();
	}

	public static boolean clearCache() {
		ImageCache cache = ImageCache.getInstance();
		return cache == null || cache.clear();
	}
}

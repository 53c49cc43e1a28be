package com.norteren.mobile.webimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The process-wide image cache: decoded bitmaps in memory (an eighth of the heap, least recently
 * used first out) and the downloaded files on disk, in the "images" folder of the app cache dir.
 * Both are keyed by image URL.
 */
public class ImageCache {

	private static ImageCache instance = null;

	private final LruCache<String, Bitmap> memoryCache;
	private final File diskCacheDir;

	private ImageCache(File diskCacheDir) {
		this.diskCacheDir = diskCacheDir;
		int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
		memoryCache = new LruCache<String, Bitmap>(maxKb) {
			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				return bitmap.getByteCount() / 1024 + 1;
			}
		};
	}

	static synchronized ImageCache get(Context context) {
		if (instance == null) {
			instance = new ImageCache(new File(context.getApplicationContext().getCacheDir(), "images"));
		}
		return instance;
	}

	/**
	 * Null until a view or fetcher has been created in this process.
	 */
	static synchronized ImageCache getInstance() {
		return instance;
	}

	/**
	 * The MD5 of the URL in hex, usable as a file name.
	 */
	public static String hashKeyForDisk(String key) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes());
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			return String.valueOf(key.hashCode());
		}
	}

	Bitmap getBitmapFromMemCache(String url) {
		return memoryCache.get(url);
	}

	void addBitmapToMemCache(String url, Bitmap bitmap) {
		memoryCache.put(url, bitmap);
	}

	File getDiskCacheFile(String url) {
		diskCacheDir.mkdirs();
		return new File(diskCacheDir, hashKeyForDisk(url));
	}

	long size() {
		long size = 0;
		File[] files = diskCacheDir.listFiles();
		if (files != null) {
			for (File file : files) {
				size += file.length();
			}
		}
		return size;
	}

	/**
	 * Empties both caches; false if a file could not be deleted.
	 */
	boolean clear() {
		memoryCache.evictAll();
		boolean result = true;
		File[] files = diskCacheDir.listFiles();
		if (files != null) {
			for (File file : files) {
				result &= file.delete();
			}
		}
		return result;
	}
}

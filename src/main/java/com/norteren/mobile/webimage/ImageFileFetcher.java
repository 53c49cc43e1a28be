package com.norteren.mobile.webimage;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads images into the disk cache and reports the file. Files already there are not
 * downloaded again.
 */
public class ImageFileFetcher {

	public interface OnFileDownloadListener {
		void onSucceed(Object key, String filePath);

		void onError(Object key);
	}

	private static ImageFileFetcher instance = null;

	private final ImageCache imageCache;

	private ImageFileFetcher(Context context) {
		imageCache = ImageCache.get(context);
	}

	public static synchronized ImageFileFetcher get(Context context) {
		if (instance == null) {
			instance = new ImageFileFetcher(context);
		}
		return instance;
	}

	/**
	 * The name of the URL's file in the disk cache.
	 */
	public static String getFileKey(String url) {
		return ImageCache.hashKeyForDisk(url);
	}

	/**
	 * The listener hears on the UI thread, with the URL as key.
	 */
	public void loadImage(final String url, final OnFileDownloadListener listener) {
		new AsyncTask<Void, Void, File>() {
			@Override
			protected File doInBackground(Void... params) {
				return downloadFile(url);
			}

			@Override
			protected void onPostExecute(File file) {
				if (file != null) {
					listener.onSucceed(url, file.getPath());
				} else {
					listener.onError(url);
				}
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * The cached file of the URL, downloaded first if needed; null when the download fails.
	 */
	File downloadFile(String url) {
		if (url == null || url.length() == 0) {
			return null;
		}
		File file = imageCache.getDiskCacheFile(url);
		if (file.exists()) {
			return file;
		}
		File tmp = null;
		HttpURLConnection connection = null;
		try {
			tmp = File.createTempFile("download", ".tmp", file.getParentFile());
			connection = (HttpURLConnection) new URL(url).openConnection();
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			copyToFile(connection.getInputStream(), tmp);
			if (tmp.renameTo(file) || file.exists()) {
				return file;
			}
			return null;
		} catch (Exception e) {
			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
			if (tmp != null) {
				tmp.delete();
			}
		}
	}

	static void copyToFile(InputStream in, File target) throws IOException {
		OutputStream out = new FileOutputStream(target);
		try {
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
		} finally {
			out.close();
			in.close();
		}
	}
}

package com.norteren.mobile.news.utils;

import android.content.Context;

import com.norteren.mobile.news.app.JKLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * Serialized objects kept under a file name (constants/ObjectCacheConstants). The cache ones lie
 * directly in the app's cache directory, where clearCache removes them; the file ones lie in the
 * app's files directory and stay.
 */
public class FileUtils {

	public static Object readObjectFromCache(Context context, String name) {
		return readObject(new File(context.getCacheDir(), name));
	}

	public static void saveObjectToCache(Context context, String name, Object object) {
		saveObject(new File(context.getCacheDir(), name), object);
	}

	public static Object readObjectFromFile(Context context, String name) {
		return readObject(new File(context.getFilesDir(), name));
	}

	public static void saveObjectToFile(Context context, String name, Object object) {
		saveObject(new File(context.getFilesDir(), name), object);
	}

	/**
	 * Copies the stream into the files directory, where Context.openFileInput reads it back. The
	 * stream is left open.
	 */
	public static void saveStreamToFile(Context context, String name, InputStream in) throws IOException {
		OutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE);
		try {
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
		} finally {
			out.close();
		}
	}

	/**
	 * Counts the files directly in the cache directory; other caches keep their own folders there.
	 */
	public static long cacheSizeInBytes(Context context) {
		long size = 0;
		File[] files = context.getCacheDir().listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			if (files[i].isFile()) {
				size += files[i].length();
			}
		}
		return size;
	}

	/**
	 * True when every cached file was deleted.
	 */
	public static boolean clearCache(Context context) {
		boolean cleared = true;
		File[] files = context.getCacheDir().listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			if (files[i].isFile()) {
				cleared = files[i].delete() && cleared;
			}
		}
		return cleared;
	}

	/**
	 * Null when the file is missing or does not hold a readable object.
	 */
	private static Object readObject(File file) {
		if (!file.exists()) {
			return null;
		}
		FileInputStream fin = null;
		ObjectInputStream in = null;
		try {
			fin = new FileInputStream(file);
			in = new ObjectInputStream(fin);
			return in.readObject();
		} catch (Exception e) {
			JKLog.LOGE("read object error: " + file.getName() + " " + e);
			return null;
		} finally {
			try {
				if (in != null) {
					in.close();
				} else if (fin != null) {
					fin.close();
				}
			} catch (IOException e) {
			}
		}
	}

	/**
	 * A failed write leaves no file behind.
	 */
	private static void saveObject(File file, Object object) {
		FileOutputStream fout = null;
		ObjectOutputStream out = null;
		try {
			fout = new FileOutputStream(file);
			out = new ObjectOutputStream(fout);
			out.writeObject(object);
		} catch (IOException e) {
			JKLog.LOGE("save object error: " + file.getName() + " " + e);
			file.delete();
		} finally {
			try {
				if (out != null) {
					out.close();
				} else if (fout != null) {
					fout.close();
				}
			} catch (IOException e) {
				JKLog.LOGE("save object error: " + file.getName() + " " + e);
				file.delete();
			}
		}
	}
}

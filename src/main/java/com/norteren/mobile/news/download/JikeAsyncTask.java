/*
 * Adds an optional loading dialog and a key-based file cache to AsyncTask. The dialog is shown in
 * onPreExecute and dismissed after the subclass's onPostExec runs, or on cancel. Subclasses
 * implement onPostExec because onPostExecute is final here.
 */
package com.norteren.mobile.news.download;

import android.app.Dialog;
import android.content.Context;

import java.io.IOException;
import java.net.URLEncoder;

public abstract class JikeAsyncTask extends AsyncTask {

	protected final Context context;
	private Dialog dialog = null;
	private final boolean showDialog;
	public static String host = "http://api.newsapp.example/server";
	public static String imgHost = "http://img.newsapp.example";

	protected JikeAsyncTask(Context context) {
		this(context, false);
	}

	protected JikeAsyncTask(Context context, boolean showDialog) {
		this.showDialog = showDialog;
		this.context = context;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Without a context no dialog is shown, and the single-argument constructor never asks for
		// one.
		if (showDialog && (context != null)) {
			dialog = new JikeDialog(context);
			dialog.show();
		}
	}

	@Override
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		onPostExec(result);
		if (dialog != null) {
			// Dismiss errors are swallowed, and dialog is cleared so it is dismissed at most once.
			try {
				dialog.dismiss();
			} catch (Exception e) {
			}
			dialog = null;
		}
	}

	protected abstract void onPostExec(Object result);

	@Override
	protected void onCancelled() {
		super.onCancelled();
		if (dialog != null) {
			try {
				dialog.dismiss();
			} catch (Exception e) {
			}
			dialog = null;
		}
	}

	protected void writeCache(String key, String content) {
		try {
			// URL-encoding turns the key into a single file name under the external JikeNews
			// directory; for example "a/b c" becomes "a%2Fb+c".
			String f = URLEncoder.encode(key, "UTF-8");
			FileHelper fh = new FileHelper(context, f);
			// Uses the platform default charset, matching the decoding in readCache.
			fh.write(content.getBytes());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * @param key
	 * @return 缓存文件的内容,如果缓存文件不存在则返回"";
	 */
	protected String readCache(String key) {
		byte[] bytes = null;
		try {
			String f = URLEncoder.encode(key, "UTF-8");
			FileHelper fh = new FileHelper(context, f);
			bytes = fh.read();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return ((bytes == null) ? "" : new String(bytes));
	}

	protected void writeCacheBytes(String key, byte[] bytes) {
		try {
			String f = URLEncoder.encode(key, "UTF-8");
			FileHelper fh = new FileHelper(context, f);
			fh.write(bytes);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * @param key
	 * @return 缓存文件的内容,如果缓存文件不存在则返回null;
	 */
	protected byte[] readCacheBytes(String key) {
		byte[] bytes = null;
		try {
			String f = URLEncoder.encode(key, "UTF-8");
			FileHelper fh = new FileHelper(context, f);
			bytes = fh.read();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bytes;
	}
}

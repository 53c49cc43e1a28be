/*
 * Runs on whatever thread executes it. It opens the app-private file through storage.appContext,
 * reads all of it and reports exactly once through the wrapper callback.
 */
package com.norteren.mobile.news.storage;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the app file named by the key as UTF-8 text; a missing file is ERROR_NOT_FOUND.
 */
final class FetchTask implements Runnable {

	final FileStorage storage;
	final String key;
	final FetchCallbackWrapper callback;

	FetchTask(FileStorage storage, String key, FetchCallbackWrapper callback) {
		this.storage = storage;
		this.key = key;
		this.callback = callback;
	}

	@Override
	public void run() {
		String value;
		try {
			InputStream in = storage.appContext.openFileInput(key);
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				// Read in 4096-byte chunks, so the whole file ends up in memory.
				byte[] buffer = new byte[4096];
				int len;
				while ((len = in.read(buffer)) != -1) {
					out.write(buffer, 0, len);
				}
				// Decoded only after all bytes are read, so a multi-byte character split across
				// two chunks still decodes correctly.
				value = out.toString("UTF-8");
			} finally {
				// The stream is closed even when a read fails.
				in.close();
			}
		} catch (FileNotFoundException e) {
			// Here info is the key itself, unlike the other error.
			callback.onError(key, IStorage.ERROR_NOT_FOUND);
			return;
		} catch (IOException e) {
			callback.onError(e.getMessage(), IStorage.ERROR);
			return;
		}
		// Reported outside the try, so an exception thrown by the callback is not taken for a read
		// error.
		callback.onSuccess(key, value);
	}
}

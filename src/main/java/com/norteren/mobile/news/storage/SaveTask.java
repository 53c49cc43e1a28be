/*
 * Runs on whatever thread executes it. It writes the whole value into the app-private file through
 * storage.appContext and reports exactly once through the wrapper callback.
 */
package com.norteren.mobile.news.storage;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the value as UTF-8 text into the app file named by the key.
 */
final class SaveTask implements Runnable {

	final FileStorage storage;
	final String key;
	final SaveCallbackWrapper callback;
	final String value;

	SaveTask(FileStorage storage, String key, SaveCallbackWrapper callback, String value) {
		this.storage = storage;
		this.key = key;
		this.callback = callback;
		this.value = value;
	}

	@Override
	public void run() {
		try {
			// MODE_PRIVATE replaces any existing content of the file rather than appending.
			OutputStream out = storage.appContext.openFileOutput(key, Context.MODE_PRIVATE);
			try {
				out.write(value.getBytes("UTF-8"));
			} finally {
				// The stream is closed even when the write fails.
				out.close();
			}
		} catch (IOException e) {
			callback.onError(e.getMessage(), IStorage.ERROR);
			return;
		}
		// Reported only after the stream is closed.
		callback.onSuccess(key, value);
	}
}

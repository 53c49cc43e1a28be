/*
 * A callback handed to SaveTask that forwards its success or error to the caller's callback
 * unchanged. On success the saved key and value come back as they were given.
 */
package com.norteren.mobile.news.storage;

/**
 * Passes the outcome of a save on to the caller's callback.
 */
final class SaveCallbackWrapper implements IStorage.Callback {

	final FileStorage storage;
	final IStorage.Callback callback;
	final String key;
	final String value;

	SaveCallbackWrapper(FileStorage storage, IStorage.Callback callback, String key, String value) {
		this.storage = storage;
		this.callback = callback;
		this.key = key;
		this.value = value;
	}

	@Override
	public void onSuccess(String key, String value) {
		callback.onSuccess(key, value);
	}

	@Override
	public void onError(String info, int reason) {
		callback.onError(info, reason);
	}
}

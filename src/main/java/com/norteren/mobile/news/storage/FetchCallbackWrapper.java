/*
 * A callback handed to FetchTask that forwards both outcomes to the caller's callback unchanged.
 * For an error, info is the key when the file is missing and the exception message otherwise.
 */
package com.norteren.mobile.news.storage;

/**
 * Passes the outcome of a fetch on to the caller's callback.
 */
final class FetchCallbackWrapper implements IStorage.Callback {

	final FileStorage storage;
	final IStorage.Callback callback;
	final String key;

	FetchCallbackWrapper(FileStorage storage, IStorage.Callback callback, String key) {
		this.storage = storage;
		this.callback = callback;
		this.key = key;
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

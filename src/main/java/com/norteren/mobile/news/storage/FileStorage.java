/*
 * Runs each save and fetch on a new background thread, wrapping the caller's callback together
 * with this storage and the key before handing it to the task.
 */
package com.norteren.mobile.news.storage;

import android.content.Context;

public class FileStorage implements IStorage {

	Context appContext = null;

	public FileStorage(Context context) {
		// Keeps the application context, so a storage object built from an Activity does not hold
		// on to that Activity.
		appContext = context.getApplicationContext();
	}

	@Override
	public void save(String key, String value, IStorage.Callback callback) {
		SaveCallbackWrapper cb = new SaveCallbackWrapper(this,callback, key, value);
		new Thread(new SaveTask(this,key,cb,value)).start();
	}

	@Override
	public void fetch(String key, IStorage.Callback callback) {
		FetchCallbackWrapper cb = new FetchCallbackWrapper(this,callback, key);
		new Thread(new FetchTask(this,key,cb)).start();
	}

}

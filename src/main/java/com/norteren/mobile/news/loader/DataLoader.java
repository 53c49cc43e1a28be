/*
 * Base for network loaders: the constructor takes the networking service from the context, which
 * must implement IAppService or the cast fails, and subclasses build a request in startLoading and
 * report through the callback set beforehand.
 */
package com.norteren.mobile.news.loader;

import android.content.Context;

import com.norteren.mobile.news.app.IAppService;
import com.norteren.mobile.news.app.INetWorking;

public abstract class DataLoader {
	
	protected INetWorking mNetWorking;
	protected DataCallback mCallback;
	private Object tag;

	public DataLoader(Context context) {
		mNetWorking = ((IAppService) context).getNetworking();
	}

	public void setCallback(DataCallback callback) {
		this.mCallback = callback;
	}

	public DataCallback getCallback() {
		return this.mCallback;
	}
	
	public void setTag(Object tag) {
		this.tag = tag;
	}
	
	public Object getTag() {
		return this.tag;
	}
	
	public abstract void startLoading();
	
	public static interface DataCallback {
	}

}

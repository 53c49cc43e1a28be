/*
 * Declares an asynchronous string key/value store whose save and fetch report back through
 * Callback, with onError carrying one of the result codes below as its reason.
 */
package com.norteren.mobile.news.storage;

/**
 * Key/value store that reports results through IStorage.Callback.
 */
public interface IStorage {

	public static final int SUCCESS = 0;
	public static final int ERROR = 1;

	public static final int ERROR_NOT_FOUND = 1;

	public void save(String key, String value, IStorage.Callback callback);

	public void fetch(String key, IStorage.Callback callback);

    public interface Callback {

    	public void onSuccess(String key,String value);

    	public void onError(String info,int reason);

    }
}

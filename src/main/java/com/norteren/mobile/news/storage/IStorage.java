package com.norteren.mobile.news.storage;

/**
 * Key/value store that reports results through IStorage$Callback.
 */
public interface IStorage {

	public static final int SUCCESS = 0;
	public static final int ERROR = 1;

	public static final int ERROR_NOT_FOUND = 1;

	public void save(String key, String value, IStorage$Callback callback);

	public void fetch(String key, IStorage$Callback callback);

}

package com.norteren.mobile.news.storage;

/**
 * Receives the outcome of an IStorage save or fetch.
 */
public interface IStorage$Callback {

	public void onSuccess(String key,String value);

	public void onError(String info,int reason);

}

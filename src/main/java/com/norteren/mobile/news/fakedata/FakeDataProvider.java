/*
 * Fetches a URL through API and returns the response body as a string, or returns null after
 * printing the stack trace if an HttpException occurs.
 */
package com.norteren.mobile.news.fakedata;

import com.norteren.mobile.http.API;
import com.norteren.mobile.http.HttpException;

/**
 * 提供模拟数据的类
 * @see FakeDataProvider#getFakeNewsAbsList(String)
 *
 *
 */
public class FakeDataProvider{

	public String getFakeNewsAbsList(String url){
		String resultString = null;
		API api = new API();
		try {
			resultString = api.get(url).asString();
		} catch (HttpException e) {
			e.printStackTrace();
		}
		return resultString;
	}
}

package com.norteren.mobile.news.sns;

/**
 * 微博请求回调
 * 
 * Result of a request through {@link WeiboWrapper} or {@link TencentWrapper}. Failure codes: 1 =
 * network, 2 = other service error, 3 = error 20019 (repeated content), 4 = error 20021; an error
 * body that the service sends with a failed request may pass its own code (e.g. 20506 already
 * followed, 80103 for Tencent).
 */
public interface MyWeiboListener {

	public void onSuccess(String result);

	public void onFail(int code);
}

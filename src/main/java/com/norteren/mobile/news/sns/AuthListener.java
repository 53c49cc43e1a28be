package com.norteren.mobile.news.sns;

import com.norteren.mobile.news.entities.User;

/**
 * 授权回调
 * 
 * Result of a sign-in through {@link WeiboWrapper#authorize}. Failure codes: 1 = network, 2 = the
 * service refused, 3 = cancelled by the user.
 */
public interface AuthListener {

	public void onSuccess(User user);

	public void onFail(int code);
}

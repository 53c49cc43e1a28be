/*
 * A single application-wide wrapper around the Weibo SDK. A sign-in starts an SsoHandler whose
 * WeiboAuthorizeListener reads the profile through WeiboUserListener, which ends in authorized or
 * notifyAuthFailed. Sharing, following and follow checks use the stored token, and their listener
 * classes report back through notifySuccess or notifyFailed. The constructor restores a saved
 * sign-in from the preferences. The caller must forward its activity result to authorizeCallBack
 * so that an SSO sign-in can finish.
 */
package com.norteren.mobile.news.sns;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.norteren.mobile.news.entities.User;
import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.Weibo;
import com.weibo.sdk.android.api.FriendshipsAPI;
import com.weibo.sdk.android.api.StatusesAPI;
import com.weibo.sdk.android.sso.SsoHandler;

/**
 * 新浪微博封装
 * 
 * One instance for the application. The token and the signed-in user are kept in the
 * SharedPreferences "weibo_account"; every result reaches the listeners on the main thread.
 */
public class WeiboWrapper {

	private static final String APP_KEY = "YOUR_WEIBO_APP_KEY";
	private static final String REDIRECT_URL = "http://news.example/weibo/callback";
	private static final String PREFS_NAME = "weibo_account";
	// 评论用户类型: 新浪微博用户 (10 is the anonymous device user)
	static final int USER_TYPE_WEIBO = 1;

	/**
	 * Created lazily in the synchronized getInstance.
	 */
	private static WeiboWrapper instance = null;

	private final Context context;
	private final Weibo weibo;
	/**
	 * Bound to the main looper so listeners run on the UI thread whatever thread the SDK calls
	 * back on.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private Oauth2AccessToken accessToken = null;
	private User user = null;
	private SsoHandler ssoHandler = null;

	public static synchronized WeiboWrapper getInstance(Context context) {
		if (instance == null) {
			// The application context is kept so that the long-lived instance does not hold an
			// activity.
			instance = new WeiboWrapper(context.getApplicationContext());
		}
		return instance;
	}

	private WeiboWrapper(Context context) {
		this.context = context;
		this.weibo = Weibo.getInstance(APP_KEY, REDIRECT_URL);
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		if (prefs.contains("token")) {
			// The saved absolute expiry time is set afterwards, since none is passed to the
			// constructor.
			accessToken = new Oauth2AccessToken(prefs.getString("token", null), null);
			accessToken.setExpiresTime(prefs.getLong("expires_time", 0));
			// The user is restored only when a token was saved; authorized writes both in one
			// commit, so they stay paired.
			user = new User();
			user.utype = USER_TYPE_WEIBO;
			user.uid = prefs.getString("uid", null);
			user.uname = prefs.getString("uname", null);
			user.nickName = prefs.getString("nick_name", null);
			user.avatarUrl = prefs.getString("avatar_url", null);
		}
	}

	public boolean isAuthorized() {
		// An expired token counts as signed out, although getUser can still return the stored
		// user.
		return accessToken != null && accessToken.isSessionValid();
	}

	public void authorize(Activity activity, AuthListener listener) {
		// Kept so authorizeCallBack can forward the activity result; each call replaces it.
		ssoHandler = new SsoHandler(activity, weibo);
		ssoHandler.authorize(new WeiboAuthorizeListener(this, listener));
	}

	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
		// A result that arrives before any authorize call is ignored.
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	public void unAuthorize() {
		accessToken = null;
		user = null;
		// Clearing every key means the next launch restores no sign-in.
		context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().clear().commit();
	}

	/**
	 * The signed-in user, or null.
	 */
	public User getUser() {
		return user;
	}

	public void shareContent(String content, MyWeiboListener listener) {
		new StatusesAPI(accessToken).update(content, new WeiboPostListener(this, listener));
	}

	/**
	 * Posts the text with the picture found at imageUrl.
	 */
	public void shareLongContent(String content, String imageUrl, MyWeiboListener listener) {
		new StatusesAPI(accessToken).uploadUrlText(content, imageUrl, new WeiboPostListener(this, listener));
	}

	public void follow(long uid, MyWeiboListener listener) {
		new FriendshipsAPI(accessToken).create(uid, new WeiboIdListener(this, listener));
	}

	/**
	 * Succeeds with "true" or "false": whether the signed-in user follows uid.
	 */
	public void checkFollowing(long uid, MyWeiboListener listener) {
		// Without a signed-in user, 0 is sent as the source id.
		long sourceId = user != null ? Long.parseLong(user.uid) : 0;
		new FriendshipsAPI(accessToken).show(sourceId, uid, new WeiboFollowListener(this, listener));
	}

	/**
	 * Keeps the token and the user of a finished sign-in, then reports the user.
	 */
	void authorized(Oauth2AccessToken token, final User signedIn, final AuthListener listener) {
		accessToken = token;
		user = signedIn;
		// commit writes synchronously, so the sign-in is on disk before the listener hears of it.
		context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
				.putString("token", token.getToken())
				.putLong("expires_time", token.getExpiresTime())
				.putString("uid", signedIn.uid)
				.putString("uname", signedIn.uname)
				.putString("nick_name", signedIn.nickName)
				.putString("avatar_url", signedIn.avatarUrl)
				.commit();
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onSuccess(signedIn);
			}
		});
	}

	/**
	 * This and the two posts below run in posting order on the main looper.
	 */
	void notifyAuthFailed(final int code, final AuthListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onFail(code);
			}
		});
	}

	void notifyFailed(final int code, final MyWeiboListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onFail(code);
			}
		});
	}

	void notifySuccess(final String result, final MyWeiboListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onSuccess(result);
			}
		});
	}
}

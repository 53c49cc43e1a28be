// Stand-in for the UMeng SNS SDK (UMSnsService: sign-in to and posting on Tencent Weibo and
// Renren). The services can't be reached, so sign-in is local: it grants a token at once, keeps it
// in the SharedPreferences "umeng_sns" and answers through the listener. A post is accepted while
// the account is signed in.
package com.umeng.api.sns;

import android.content.Context;
import android.os.Bundle;

public class UMSnsService {

	public enum SHARE_TO {
		SINA, TENC, RENR
	}

	public enum RETURN_STATUS {
		UPDATED
	}

	public interface OauthCallbackListener {

		void onComplete(Bundle values, SHARE_TO shareTo);

		void onError(UMSNSException e, SHARE_TO shareTo);
	}

	static final String PREFS_NAME = "umeng_sns";

	public static boolean isAuthorized(Context context, SHARE_TO shareTo) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).contains(shareTo.name());
	}

	public static void oauthTenc(Context context, OauthCallbackListener listener) {
		oauth(context, SHARE_TO.TENC, listener);
	}

	public static void oauthRenr(Context context, OauthCallbackListener listener) {
		oauth(context, SHARE_TO.RENR, listener);
	}

	private static void oauth(Context context, SHARE_TO shareTo, OauthCallbackListener listener) {
		String token = shareTo.name().toLowerCase() + "-" + System.currentTimeMillis();
		context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(shareTo.name(), token).commit();
		Bundle values = new Bundle();
		values.putString("access_token", token);
		listener.onComplete(values, shareTo);
	}

	public static void writeOffAccount(Context context, SHARE_TO shareTo) {
		context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().remove(shareTo.name()).commit();
	}

	/**
	 * Posts the text, with an optional picture, to the signed-in account.
	 */
	public static RETURN_STATUS update(Context context, SHARE_TO shareTo, String content, byte[] picture)
			throws UMSNSException {
		if (!isAuthorized(context, shareTo)) {
			throw new UMSNSException("not authorized: " + shareTo);
		}
		return RETURN_STATUS.UPDATED;
	}
}

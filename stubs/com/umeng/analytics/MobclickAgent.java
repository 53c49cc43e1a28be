// Stand-in for the UMeng analytics SDK (MobclickAgent). Page, event and error calls are accepted
// and go nowhere. The online configuration answers from system properties named
// "umeng.config.<key>", so a start command or a test can set the values.
package com.umeng.analytics;

import android.content.Context;

import java.util.Enumeration;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MobclickAgent {

	static final String CONFIG_PREFIX = "umeng.config.";

	private static UmengOnlineConfigureListener onlineConfigureListener;

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onError(Context context) {
	}

	public static void onEvent(Context context, String eventId) {
	}

	public static void onEvent(Context context, String eventId, String label) {
	}

	public static void onEvent(Context context, String eventId, Map<String, String> map) {
	}

	public static void onEventBegin(Context context, String eventId) {
	}

	public static void onEventEnd(Context context, String eventId) {
	}

	public static void reportError(Context context, String error) {
	}

	public static void setOnlineConfigureListener(UmengOnlineConfigureListener listener) {
		onlineConfigureListener = listener;
	}

	/**
	 * Hands every configured value to the listener set before, as one JSON object.
	 */
	public static void updateOnlineConfig(Context context) {
		if (onlineConfigureListener == null) {
			return;
		}
		JSONObject data = new JSONObject();
		Enumeration<?> names = System.getProperties().propertyNames();
		while (names.hasMoreElements()) {
			String name = (String) names.nextElement();
			if (name.startsWith(CONFIG_PREFIX)) {
				try {
					data.put(name.substring(CONFIG_PREFIX.length()), System.getProperty(name));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		onlineConfigureListener.onDataReceived(data);
	}

	/**
	 * The configured value, or an empty string when the key is not set.
	 */
	public static String getConfigParams(Context context, String key) {
		return System.getProperty(CONFIG_PREFIX + key, "");
	}
}

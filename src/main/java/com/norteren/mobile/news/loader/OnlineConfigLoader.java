/*
 * Keeps online configuration values for the app in one shared instance: reads check an in-memory
 * cache, fall back to MobclickAgent, and store non-empty results back. A refresh started through
 * instance(context, true) registers this object with MobclickAgent. Pushed data arrives in
 * onDataReceived and is handed to ConfigMessageHandler, which rewrites the same cache and notifies
 * the listeners kept here. Listeners hear only about keys handled after they register.
 */
package com.norteren.mobile.news.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.UmengOnlineConfigureListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 请求联网配置.
 * */
public class OnlineConfigLoader implements UmengOnlineConfigureListener {

	public interface OnlineConfigListener {

		public void onReceive(OnlineConfigLoader loader, String key, String newValue);

	}

	// 配置项key
	public static final String KEY_SPECIAL_TOPIC_ENABLE = "enable_special_topic"; // 特殊专题开关
	public static final String KEY_HOME_PULL_REFRESH_BG = "home_pull_refresh_background"; // 首页下拉刷新背景
	public static final String KEY_HOME_PULL_REFRESH_BG_NIGHT = "home_pull_refresh_background_night"; // 首页下拉刷新背景-夜间模式
	// 配置值
	public static final String ENABLE = "true";
	public static final String DISABLE = "false";

	/**
	 * Created on the first call and never replaced, so the application context comes from the
	 * first caller and later contexts are ignored.
	 */
	private static OnlineConfigLoader sharedInstance = null;
	private Context appContext = null;
	/**
	 * Raw map from key to String value, shared with ConfigMessageHandler, which writes to it on
	 * the handler's thread.
	 */
	HashMap configCache = new HashMap();
	ArrayList listeners = new ArrayList();
	private Handler handler = new ConfigMessageHandler(this);

	public static OnlineConfigLoader instance(Context context) {
		return instance(context, false);
	}

	public static OnlineConfigLoader instance(Context context, boolean update) {
		if (OnlineConfigLoader.sharedInstance == null) {
			OnlineConfigLoader.sharedInstance = new OnlineConfigLoader(context);
		}
		if (update) {
			// 从umeng获取配置
			MobclickAgent.setOnlineConfigureListener(sharedInstance);
			MobclickAgent.updateOnlineConfig(sharedInstance.appContext);
		}
		return OnlineConfigLoader.sharedInstance;
	}

	private OnlineConfigLoader(Context context) {
		this.appContext = context.getApplicationContext();
	}

	// 是否使用特殊专题
	public boolean isSpecialTopicEnable() {
		String configValue = this.getConfigValue(KEY_SPECIAL_TOPIC_ENABLE);
		// No value, or any value other than exactly "true", means disabled.
		if (configValue != null && configValue.length() != 0) {
			return configValue.equals(ENABLE);
		}
		return false;
	}

	// 获取指定key的联网配置
	public String getConfigValue(String key) {
		// 优先从缓存获取
		String configValue = (String) this.configCache.get(key);
		// An empty cached string counts as absent, so the library is asked again.
		if (configValue == null || configValue.length() == 0) {
			// 从umeng获取
			configValue = MobclickAgent.getConfigParams(this.appContext, key);
		}
		// For the two background keys, a value without an "http" prefix becomes null and is
		// neither cached nor returned.
		if (key.equals(KEY_HOME_PULL_REFRESH_BG) || key.equals(KEY_HOME_PULL_REFRESH_BG_NIGHT)) {
			// 首页下拉刷新背景key，要求配置值以"http"开头
			if (configValue == null || !configValue.startsWith("http")) {
				configValue = null;
			}
		}
		// 缓存成功获取的联网配置数据
		if (configValue != null && configValue.length() > 0) {
			this.configCache.put(key, configValue);
		}
		return configValue;
	}

	public void registerListener(OnlineConfigListener listener) {
		this.listeners.add(listener);
	}

	public void unregisterListener(OnlineConfigListener listener) {
		this.listeners.remove(listener);
	}

	@Override
	public void onDataReceived(JSONObject data) {
		if (data != null) {
			// 交给Handler处理
			Message msg = this.handler.obtainMessage(ConfigMessageHandler.MSG_DATA_RECEIVED, data);
			this.handler.sendMessage(msg);
		}
	}

}

/*
 * Applies a batch of pushed online configuration values on the thread of this handler's looper.
 * Each key in the received JSON either replaces or evicts the owner's cached value, and every
 * registered listener is then told the key and its resulting value.
 */
package com.norteren.mobile.news.loader;

import android.os.Handler;
import android.os.Message;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * 联网配置 Handler.
 * */
final class ConfigMessageHandler extends Handler {

	static final int MSG_DATA_RECEIVED = 1; // 接收到umeng配置

	final OnlineConfigLoader owner;

	ConfigMessageHandler(OnlineConfigLoader loader) {
		this.owner = loader;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == MSG_DATA_RECEIVED) {
			JSONObject config = (JSONObject) msg.obj;
			for (Iterator iter = config.keys(); iter.hasNext();) {
				String key = (String) iter.next();
				String newValue = config.optString(key);
				// Any value that is empty or lacks an "http" prefix, whatever its key, evicts the
				// cache entry and reaches listeners as null; for example, a value of "true" is
				// evicted.
				if (newValue == null || newValue.length() <= 0 || !newValue.startsWith("http")) {
					// 新配置为空/不以"http"开头，移除已经缓存的旧配置
					this.owner.configCache.remove(key);
					newValue = null;
				} else {
					// 缓存最新的联网配置
					this.owner.configCache.put(key, newValue);
				}
				// 通知听众
				Iterator listenIter = this.owner.listeners.iterator();
				while (listenIter.hasNext()) {
					OnlineConfigLoader.OnlineConfigListener listener = (OnlineConfigLoader.OnlineConfigListener) listenIter.next();
					listener.onReceive(this.owner, key, newValue);
				}
			} // end-for
		}
	}

}

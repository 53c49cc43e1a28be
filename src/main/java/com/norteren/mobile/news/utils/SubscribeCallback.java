package com.norteren.mobile.news.utils;

import com.norteren.mobile.news.app.INetWorking;
import com.norteren.mobile.news.app.INetWorkingCallback;
import com.norteren.mobile.news.app.JKLog;

/**
 * Callback of the subscribe request in ChannelUtils.edit; the local change is already saved, so
 * the reply is only logged.
 */
final class SubscribeCallback implements INetWorkingCallback {

	@Override
	public final void onReceivedContent(final INetWorking.Request r, final String content) {
		JKLog.LOGD(content);
	}

	@Override
	public final void onError(final INetWorking.Request r, final int code, final String msg) {

	}
}

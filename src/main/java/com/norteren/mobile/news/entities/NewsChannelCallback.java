/*
 * Receives network callbacks for a NewsChannel request and logs any received content at debug
 * level.
 */
package com.norteren.mobile.news.entities;

import com.norteren.mobile.news.app.INetWorking;
import com.norteren.mobile.news.app.INetWorkingCallback;
import com.norteren.mobile.news.app.JKLog;

final class NewsChannelCallback  implements INetWorkingCallback{

	/**
	 * The channel this callback was created for, set once by the constructor.
	 */
	final NewsChannel channel;

	NewsChannelCallback(final NewsChannel ch){
		channel = ch;
	}

	@Override
	public final void onReceivedContent(final INetWorking.Request r, final String content) {
		JKLog.LOGD(content);
	}

	@Override
	public final void onError(final INetWorking.Request r, final int code, final String msg) {

	}

}

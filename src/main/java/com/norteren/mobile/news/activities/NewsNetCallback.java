/*
 * A network callback tied to a NewsActivity whose two handlers both do nothing, so received
 * content and errors for any request are ignored.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.app.INetWorking.Request;
import com.norteren.mobile.news.app.INetWorkingCallback;

final class NewsNetCallback implements INetWorkingCallback {

	@Override
	public void onReceivedContent(Request request, String content) {
	}

	@Override
	public void onError(Request request, int type, String description) {
	}
	
	NewsNetCallback(NewsActivity activity) {
		this.activity = activity;
	}
	
	final NewsActivity activity;
}

/*
 * Handler tied to a cascade view and to the looper of the thread that constructs it.
 */
package com.norteren.mobile.ui.views;

import android.os.Handler;
import android.os.Message;

final class CascadeHandler extends Handler {

	final CascadeView cascadeView;
	
	CascadeHandler(CascadeView cascadeView) {
		this.cascadeView = cascadeView;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		// No message is acted upon
		switch (msg.what) {
		default:
			break;
		}
	}
}

/*
 * Runnable that, unless WebViewCopy's suppression flag is set, opens the activity's context menu
 * for the web view, marks the long press as triggered and notifies WebViewCopy.
 */
package com.norteren.mobile.news.utils;

final class OpenContextMenuTask implements Runnable {

	final WebViewCopyTouchListener menuTarget;

	OpenContextMenuTask(WebViewCopyTouchListener wcTarget) {
		menuTarget = wcTarget;
	}

	public final void run() {
		if ((!WebViewCopy.contextMenuSuppressed)) {
			menuTarget.activity.openContextMenu(menuTarget.webViewCopy.webView);
			menuTarget.longPressTriggered = true;
			WebViewCopy.onContextMenuOpened();
		}
	}
}

package com.norteren.mobile.news.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Text copy for a web view: a long press opens the activity's context menu on it, and its copy
 * item puts the page's selected text, or all of it when nothing is selected, on the clipboard.
 */
public class WebViewCopy {

	static final String TAG = "WebViewCopy";

	/**
	 * While set, a long press opens no context menu.
	 */
	static boolean contextMenuSuppressed;

	/**
	 * What the last long press found under the finger; cleared when the finger lifts.
	 */
	static Object onContextNodeFound;

	WebView webView;

	static void onContextMenuOpened() {
		Log.d(TAG, "context menu opened");
	}

	static void selectAndCopyText(WebView webView) {
		webView.evaluateJavascript("(function(){var s=window.getSelection();"
				+ "if(s.isCollapsed){s.selectAllChildren(document.body);}return s.toString();})()",
				new CopyCallback(webView.getContext()));
	}

	/**
	 * Puts the text the page returned on the clipboard.
	 */
	static final class CopyCallback implements ValueCallback<String> {
		final Context context;

		CopyCallback(Context context) {
			this.context = context;
		}

		@Override
		public void onReceiveValue(String value) {
			try {
				// the script's result arrives as a JSON string literal
				String text = new JSONArray("[" + value + "]").getString(0);
				ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
				clipboard.setPrimaryClip(ClipData.newPlainText(TAG, text));
			} catch (JSONException e) {
				Log.d(TAG, "no text to copy");
			}
		}
	}
}

/*
 * Drives an OrignalWebActivity's progress bar from the WebView's load progress, showing it while
 * loading and hiding it when done.
 */
package com.norteren.mobile.news.activities;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class OrignalProgressChromeClient extends WebChromeClient {

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// Shows the bar again for a new load after an earlier one reached 100 and hid it.
		if (newProgress < 100 && activity.progressBar.getVisibility() == View.GONE) {
			activity.progressBar.setVisibility(View.VISIBLE);
		}
		
		activity.progressBar.setProgress(newProgress);
		
		// The bar is hidden only at exactly 100, after that final value has been set.
		if (newProgress == 100) {
			activity.progressBar.setVisibility(View.GONE);
		}
	}

	OrignalProgressChromeClient(OrignalWebActivity activity) {
		super();
		this.activity = activity;
	}
	
	final OrignalWebActivity activity;
	
}

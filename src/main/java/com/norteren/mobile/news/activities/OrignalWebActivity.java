/*
 * Opens the URI passed as the intent's data in a WebView with zoom and JavaScript enabled. Page
 * progress is reported through a chrome client that is given this activity. The static
 * startActivity helper builds that intent and chooses the transition.
 */
package com.norteren.mobile.news.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.app.BaseActivity;

public class OrignalWebActivity extends BaseActivity {
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	final Intent intent = getIntent();
	final Uri uri = intent.getData();
	// Without a data URI the activity finishes at once and no layout is set.
	if (uri == null) {
	    finish();
	} else {
	    setContentView(R.layout.orignal_web);
	    progressBar = (ProgressBar) findViewById(R.id.orignal_web_loadpro);
	    final WebView web = (WebView) findViewById(R.id.orignal_news_content);
	    WebSettings settings = web.getSettings();
	    settings.setBuiltInZoomControls(true);
	    settings.setSupportZoom(true);
	    settings.setJavaScriptEnabled(true);
	    settings.setLightTouchEnabled(true);
	    web.setHorizontalScrollBarEnabled(true);
	    web.setHorizontalScrollbarOverlay(true);
	    web.setVerticalScrollBarEnabled(true);
	    web.setVerticalScrollbarOverlay(true);
	    web.requestFocus();
	    // A plain WebViewClient keeps followed links inside this WebView instead of passing them
	    // to another app.
	    web.setWebViewClient(new WebViewClient());
	    web.setWebChromeClient(new OrignalProgressChromeClient(this));
	    web.loadUrl(uri.toString());
	}
    }

    // 点击原文使用 webview 打开
    public final static void startActivity(Activity activity, String uri, boolean animate) {
	Intent intent = new Intent(activity, OrignalWebActivity.class);
	intent.setData(Uri.parse(uri));
	activity.startActivity(intent);
	if (animate) {
	    activity.overridePendingTransition(R.anim.zoom_in, R.anim.hold);
	} else {
	    activity.overridePendingTransition(0, 0);
	}
    }
}

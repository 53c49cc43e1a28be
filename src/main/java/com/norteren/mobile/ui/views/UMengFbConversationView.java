/*
 * Conversation container that paints itself and its list with the background drawable for the
 * current theme mode, repainting after inflation, on each attach, and on each theme-change
 * broadcast received while attached.
 */
package com.norteren.mobile.ui.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.news.R;

public class UMengFbConversationView extends LinearLayout {
	
	private ListView listView;
	private BroadcastReceiver themeReceiver = new UMengFbConversationThemeReceiver(this);
	
	public UMengFbConversationView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public UMengFbConversationView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public UMengFbConversationView(Context context) {
		super(context);
	}

	/**
	 * Needs listView, so it must not run before onFinishInflate has found the list child.
	 */
	final void applyTheme() {
		setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.feedback_background));
		listView.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.feedback_background));
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		listView = (ListView) findViewById(android.R.id.list);
		applyTheme();
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registered only while attached; the theme is reapplied because it may have changed while
		// no receiver was registered.
		getContext().registerReceiver(themeReceiver, new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));
		applyTheme();
	}

	@Override
	protected void onDetachedFromWindow() {
		// Unregisters before the base detach, pairing with the registration made on attach.
		getContext().unregisterReceiver(themeReceiver);
		super.onDetachedFromWindow();
	}
}

/*
 * Conversations container that sets its list's background to the drawable for the current theme
 * mode after inflation, on each attach, and on each theme-change broadcast while attached; its own
 * background is left untouched.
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

public class UMengFbConversationsView extends LinearLayout {
	
	private ListView listView;
	private BroadcastReceiver themeReceiver = new UMengFbConversationsThemeReceiver(this);

	public UMengFbConversationsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public UMengFbConversationsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public UMengFbConversationsView(Context context) {
		super(context);
	}

	/**
	 * Only the list is themed, and it needs onFinishInflate to have found the list child first.
	 */
	final void applyTheme() {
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
		// Registered only while attached; reapplying catches a theme change made while detached.
		getContext().registerReceiver(themeReceiver, new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));
		applyTheme();
	}

	@Override
	protected void onDetachedFromWindow() {
		getContext().unregisterReceiver(themeReceiver);
		super.onDetachedFromWindow();
	}
}

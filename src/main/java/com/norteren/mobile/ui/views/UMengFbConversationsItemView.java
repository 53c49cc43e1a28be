/*
 * Conversation list row that themes its background, its container's selector and its title color
 * for the current mode, after inflation, on each attach, and on each theme-change broadcast while
 * attached.
 */
package com.norteren.mobile.ui.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.manager.ThemeManager;

public class UMengFbConversationsItemView extends LinearLayout {
	
	private ViewGroup container;
	private TextView titleView;
	private BroadcastReceiver themeReceiver = new UMengFbConversationsItemThemeReceiver(this);

	public UMengFbConversationsItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public UMengFbConversationsItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public UMengFbConversationsItemView(Context context) {
		super(context);
	}

	/**
	 * Needs container and titleView, so it must not run before onFinishInflate has looked them up.
	 */
	final void applyTheme() {
		setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.feedback_background));
		container.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.umeng_fb_list_item_selector));
		// The text color comes from getColorInCurrentMode while the drawables come from
		// getResIdInCurrentMode, so both follow the current mode.
		titleView.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.umeng_fb_converstion_item_text));
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		container = (ViewGroup) findViewById(R.id.container);
		titleView = (TextView) findViewById(R.id.title);
		applyTheme();
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registered only while attached; reapplying catches a theme change that happened while
		// detached.
		getContext().registerReceiver(themeReceiver, new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));
		applyTheme();
	}

	@Override
	protected void onDetachedFromWindow() {
		// Unregisters before the base detach, pairing with the registration in onAttachedToWindow.
		getContext().unregisterReceiver(themeReceiver);
		super.onDetachedFromWindow();
	}
}

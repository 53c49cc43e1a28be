/*
 * Conversation list item whose background is ThemeManager's resource for the current mode.
 * applyTheme runs after inflation and on each attach, so a theme change made while detached is
 * picked up. While attached, a receiver built with this view listens for the theme-change
 * broadcast, and it is unregistered on detach, which pairs each register call.
 */
package com.norteren.mobile.ui.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.manager.ThemeManager;

public class UMengFbConversationItemView extends LinearLayout {

	private ViewGroup container;
	private BroadcastReceiver themeReceiver = new UMengFbConversationItemThemeReceiver(
			this);

	public UMengFbConversationItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public UMengFbConversationItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public UMengFbConversationItemView(Context context) {
		super(context);
	}

	final void applyTheme() {
		setBackgroundResource(ThemeManager.INSTANCE
				.getResIdInCurrentMode(R.drawable.conversation_item_bg_state));
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		this.container = (ViewGroup) this
				.findViewById(R.id.com_umeng_fb_conversation_item_container);
		applyTheme();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		this.getContext().registerReceiver(this.themeReceiver,
				new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));
		applyTheme();
	}

	@Override
	protected void onDetachedFromWindow() {
		this.getContext().unregisterReceiver(this.themeReceiver);
		super.onDetachedFromWindow();
	}

}

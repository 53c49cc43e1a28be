/*
 * Conversation bubble that styles itself from ThemeManager: applyTheme sets the bubble background
 * and the text color of its content TextView for the current mode. It runs after inflation and on
 * each attach, so a theme change made while detached is picked up. While attached, a receiver
 * built with this view is registered for the theme-change broadcast, and it is unregistered on
 * detach.
 */
package com.norteren.mobile.ui.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.manager.ThemeManager;

public class UMengFbConversationItemBubbleView extends RelativeLayout {

	private BroadcastReceiver themeReceiver = new UMengFbConversationItemBubbleThemeReceiver(
			this);
	private TextView textView;

	public UMengFbConversationItemBubbleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public UMengFbConversationItemBubbleView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public UMengFbConversationItemBubbleView(Context context) {
		super(context);
	}

	/**
	 * Needs textView, so it must not run before onFinishInflate has found it.
	 */
	final void applyTheme() {
		setBackgroundResource(R.drawable.bubble_message_origin);
		this.textView.setTextColor(ThemeManager.INSTANCE
				.getColorInCurrentMode(R.color.umeng_fb_common_text_color));
	}

	/**
	 * Every background resource set through this method is first mapped through ThemeManager for
	 * the current mode.
	 */
	@Override
	public void setBackgroundResource(int resId) {
		super.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(resId));
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		this.textView = (TextView) this
				.findViewById(R.id.com_umeng_fb_conversation_item_content_txt);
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

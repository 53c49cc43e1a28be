/*
 * Lets the user connect or disconnect three social accounts, one through WeiboWrapper and two
 * through UMSnsService. Each service has an auth button and a status view. onCreate shows the
 * status view when the service is already authorized and the button otherwise. The static bind
 * helpers start authorization, or revoke it and switch back to the button. A theme-change receiver
 * is registered only between onResume and onPause, so applyTheme can restyle the screen while it
 * is shown.
 */
package com.norteren.mobile.news.activities;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.app.BaseActivity;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.news.sns.WeiboWrapper;
import com.umeng.api.sns.UMSnsService;

public class AccountBindingActivity extends BaseActivity
{
	/**
	 * Created once in the constructor so onPause unregisters the same instance that onResume
	 * registered; unregistering a receiver that is not registered throws IllegalArgumentException.
	 */
	private final BroadcastReceiver themeReceiver;
	private Button headerButton;
	Button weiboAuthButton;
	Button tencentAuthButton;
	Button renrenAuthButton;
	TextView weiboStatusView;
	TextView tencentStatusView;
	TextView renrenStatusView;

	public AccountBindingActivity()
	{
		this.themeReceiver = new AccountBindingReceiver(this);
	}

	/**
	 * With bind true, starts Weibo authorization with a listener holding this activity. With
	 * false, revokes it and shows the auth button in place of the status view.
	 */
	static void bindWeibo(AccountBindingActivity activity, boolean bind)
	{
		if (bind)
			WeiboWrapper.getInstance(activity).authorize(activity, new AccountBindingAuthListener(activity));
		else
		{
			WeiboWrapper.getInstance(activity).unAuthorize();
			activity.weiboAuthButton.setVisibility(View.VISIBLE);
			activity.weiboStatusView.setVisibility(View.GONE);
		}
	}

	/**
	 * Same pattern for UMSnsService's TENC target: oauthTenc starts authorization, while
	 * writeOffAccount removes the stored account before the auth button replaces the status view.
	 */
	static void bindTencent(AccountBindingActivity activity, boolean bind)
	{
		if (bind)
			UMSnsService.oauthTenc(activity, new AccountBindingOauthListener(activity));
		else
		{
			UMSnsService.writeOffAccount(activity, UMSnsService.SHARE_TO.TENC);
			activity.tencentAuthButton.setVisibility(View.VISIBLE);
			activity.tencentStatusView.setVisibility(View.GONE);
		}
	}

	/**
	 * Renren counterpart, using the RENR target with an OauthBindingListener.
	 */
	static void bindRenren(AccountBindingActivity activity, boolean bind)
	{
		if (bind)
			UMSnsService.oauthRenr(activity, new OauthBindingListener(activity));
		else
		{
			UMSnsService.writeOffAccount(activity, UMSnsService.SHARE_TO.RENR);
			activity.renrenAuthButton.setVisibility(View.VISIBLE);
			activity.renrenStatusView.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_binding_layout);
		this.headerButton = ((Button)findViewById(R.id.back));
		this.headerButton.setOnClickListener(new AccountBindingCloseListener(this));
		this.weiboAuthButton = ((Button)findViewById(R.id.btn_weibo_auth));
		this.weiboAuthButton.setOnClickListener(new WeiboBindClickListener(this));
		this.tencentAuthButton = ((Button)findViewById(R.id.btn_tencent_auth));
		this.tencentAuthButton.setOnClickListener(new TencentWeiboBindClickListener(this));
		this.renrenAuthButton = ((Button)findViewById(R.id.btn_renren_auth));
		this.renrenAuthButton.setOnClickListener(new RenrenBindClickListener(this));
		// Each status view gets its own unbind click listener, separate from the bind listener on
		// the matching button.
		this.weiboStatusView = ((TextView)findViewById(R.id.tv_weibo_status));
		this.weiboStatusView.setOnClickListener(new WeiboUnbindClickListener(this));
		this.tencentStatusView = ((TextView)findViewById(R.id.tv_tencent_status));
		this.tencentStatusView.setOnClickListener(new TencentWeiboUnbindClickListener(this));
		this.renrenStatusView = ((TextView)findViewById(R.id.tv_renren_status));
		this.renrenStatusView.setOnClickListener(new RenrenUnbindClickListener(this));
		// For each service only one of the button and status pair is made visible here; the other
		// keeps whatever visibility the layout gives it.
		if (WeiboWrapper.getInstance(this).isAuthorized())
			this.weiboStatusView.setVisibility(View.VISIBLE);
		else
			this.weiboAuthButton.setVisibility(View.VISIBLE);

		if (UMSnsService.isAuthorized(this, UMSnsService.SHARE_TO.TENC))
			this.tencentStatusView.setVisibility(View.VISIBLE);
		else
			this.tencentAuthButton.setVisibility(View.VISIBLE);

		if (UMSnsService.isAuthorized(this, UMSnsService.SHARE_TO.RENR))
			this.renrenStatusView.setVisibility(View.VISIBLE);
		else
			this.renrenAuthButton.setVisibility(View.VISIBLE);
	}

	/**
	 * Resolves every background and color through ThemeManager for the current mode, so calling it
	 * again after a theme change restyles the rows, buttons, titles and dividers in place.
	 */
	final void applyTheme()
	{
		findViewById(R.id.ll_weibo).setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.account_binding_background));
		findViewById(R.id.ll_tencent).setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.bg_white));
		this.weiboAuthButton.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.blue_btn_bg));
		this.tencentAuthButton.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.blue_btn_bg));
		this.renrenAuthButton.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.blue_btn_bg));
		((TextView)findViewById(R.id.tv_weibo_title)).setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.account_binding_text));
		((TextView)findViewById(R.id.tv_tencent_title)).setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.account_binding_text));
		((TextView)findViewById(R.id.tv_renren_title)).setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.account_binding_text));
		findViewById(R.id.view_divider_tencent).setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.color.account_binding_divider));
		findViewById(R.id.view_divider_renren).setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.color.account_binding_divider));
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Registering here and then applying the theme means a theme change made while this screen
		// was paused is picked up on return, while broadcasts arrive only while the screen is in
		// front.
		IntentFilter filter = new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged");
		registerReceiver(this.themeReceiver, filter);
		applyTheme();
	}

	@Override
	public void onPause()
	{
		unregisterReceiver(this.themeReceiver);
		super.onPause();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is forwarded to WeiboWrapper, whatever its request code, after the
		// superclass has handled it.
		WeiboWrapper.getInstance(this).authorizeCallBack(requestCode, resultCode, data);
	}
}

package com.norteren.mobile.news.activities;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.norteren.mobile.news.app.BaseActivity;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.news.sns.TencentWrapper;
import com.norteren.mobile.news.sns.WeiboWrapper;
import com.norteren.mobile.ui.views.TitleView;

/**
 * Follow screen for two Weibo accounts, one Tencent account and a Weixin entry. While authorized,
 * each follow button waits for an asynchronous following check before it shows its state.
 */
public class FollowActivity extends BaseActivity {

	WeiboWrapper weiboWrapper;
	TextView weiboFollowButtonOne;
	TextView weiboFollowButtonTwo;
	TextView tencentFollowButton;
	
	private View headerView;
	private View weiboRowOne;
	private View weiboRowTwo;
	private View tencentRow;
	private TextView headerTextOne;
	private TextView headerTextTwo;
	private TextView headerTextThree;
	private View dividerOne;
	private View dividerTwo;
	private View dividerThree;
	private View dividerFour;
	private TextView rowTextOne;
	private TextView rowTextTwo;
	private TextView rowTextThree;
	private TextView rowTextFour;
	private ImageView iconOne;
	private ImageView iconTwo;
	private ImageView iconThree;
	private ImageView iconFour;
	private TitleView titleView;
	private View weixinView;
	
	/**
	 * These account ids must match the ones passed to checkFollowing in onCreate, or a button
	 * shows another account's status.
	 */
	static void followFirstWeibo(FollowActivity activity){
		activity.weiboWrapper.follow(1969842497, new FollowWeiboListener(activity));
	}
	
	static void followSecondWeibo(FollowActivity activity){
		activity.weiboWrapper.follow(1793290377, new FollowWeiboSecondListener(activity));
	}
	
	// Opens the Weixin account page; shows a hint when Weixin is not installed
	static void openWeixin(FollowActivity activity){
		try {
			Intent intent = new Intent();
			intent.setData(Uri.parse("weixin://qr/EXAMPLE_QR_CODE"));
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(activity, 2131493055, Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903088);
		CustomEvent.logPV(this, "settings_about");

		this.weiboWrapper = WeiboWrapper.getInstance(this);
		this.headerView = this.findViewById(2131099734);
		this.weiboRowOne = this.findViewById(2131099808);
		this.weiboRowTwo = this.findViewById(2131099818);
		this.tencentRow = this.findViewById(2131099824);
		this.headerTextOne = (TextView) this.findViewById(2131099810);
		this.headerTextTwo = (TextView) this.findViewById(2131099820);
		this.headerTextThree = (TextView) this.findViewById(2131099826);
		this.dividerOne = this.findViewById(2131099811);
		this.dividerTwo = this.findViewById(2131099814);
		this.dividerThree = this.findViewById(2131099821);
		this.dividerFour = this.findViewById(2131099827);
		this.rowTextOne = (TextView) this.findViewById(2131099812);
		this.rowTextTwo = (TextView) this.findViewById(2131099816);
		this.rowTextThree = (TextView) this.findViewById(2131099822);
		this.rowTextFour = (TextView) this.findViewById(2131099828);
		this.iconOne = (ImageView) this.findViewById(2131099809);
		this.iconTwo = (ImageView) this.findViewById(2131099819);
		this.iconThree = (ImageView) this.findViewById(2131099825);
		this.iconFour = (ImageView)this.findViewById(2131099815);
		this.titleView = (TitleView) this.findViewById(2131099771);
		this.titleView.setTitle(2131493029);
		this.titleView.setOnTitleEventListener(new FollowTitleEventListener(this));
		this.weiboFollowButtonOne = (TextView) this.findViewById(2131099813);
		this.weiboFollowButtonTwo = (TextView) this.findViewById(2131099817);
		this.tencentFollowButton = (TextView) this.findViewById(2131099823);
		this.weixinView = this.findViewById(2131099829);
		this.weiboFollowButtonOne.setOnClickListener(new FollowAuthClickListener(this));
		this.weiboFollowButtonTwo.setOnClickListener(new FollowShareClickListener(this));
		this.tencentFollowButton.setOnClickListener(new FollowTencentClickListener(this));
		this.weixinView.setOnClickListener(new FollowSyncClickListener(this));
		
		// When authorized, the button gets a fixed text and stays disabled until the
		// checkFollowing listener reports back. When not authorized, it goes straight to the
		// not-followed state.
		if(this.weiboWrapper.isAuthorized() ){
			weiboFollowButtonOne.setText(2131493031);
			weiboFollowButtonOne.setEnabled(false);
			weiboWrapper.checkFollowing(1969842497, new  FollowFlagListener(this));
		} else {
			updateFollowButton(weiboFollowButtonOne, false);
		}
			
		// Same check as above, for the second account.
		if(this.weiboWrapper.isAuthorized()){
			weiboFollowButtonTwo.setText(2131493031);
			weiboFollowButtonTwo.setEnabled(false);
			weiboWrapper.checkFollowing(1793290377, new FollowFlagSecondListener(this));
		} else {
			updateFollowButton(weiboFollowButtonTwo, false);
		}
		
		// The unauthorized Tencent branch only sets the text. It does not call updateFollowButton,
		// so background and colors stay as the layout defines them.
		if(TencentWrapper.INSTANCE.isAuthorized(this)){
			this.tencentFollowButton.setText(2131493031);
			this.tencentFollowButton.setEnabled(false);
			TencentWrapper.INSTANCE.checkFollow(this, "exampledaily", new FollowWeiboFlagListener(this));
		} else {
			tencentFollowButton.setText(2131493029);
		}
	}
	
	/**
	 * Registered only between onResume and onPause. Theme changes made while paused are picked up
	 * by applyTheme in onResume.
	 */
	private final BroadcastReceiver themeChangeReceiver = new FollowActivityReceiver(this);
	@Override
	public void onResume(){
		super.onResume();
		registerReceiver(themeChangeReceiver, new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));
		applyTheme();
	}

	@Override
	public void onPause() {
		// Must mirror the registration in onResume, since unregistering a receiver that is not
		// registered throws IllegalArgumentException.
		unregisterReceiver(themeChangeReceiver);
		super.onPause();
	}
	
	/**
	 * Views added to this layout need a line here, or they keep the old mode's look after a theme
	 * switch.
	 */
	final void applyTheme(){
		headerView.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(2131165310));
		headerTextOne.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(2131165312));
		headerTextTwo.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(2131165312));
		headerTextThree.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(2131165312));
		iconOne.setImageResource(ThemeManager.INSTANCE.getResIdInCurrentMode(2130838250));
		iconTwo.setImageResource(ThemeManager.INSTANCE.getResIdInCurrentMode(2130838269));
		iconThree.setImageResource(ThemeManager.INSTANCE.getResIdInCurrentMode(2130838428));
		dividerOne.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(2131165318));
		dividerTwo.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(2131165318));
		dividerThree.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(2131165318));
		dividerFour.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(2131165318));
		rowTextOne.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(2131165316));
		rowTextTwo.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(2131165316));
		rowTextThree.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(2131165316));
		rowTextFour.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(2131165316));
		iconFour.setImageResource(ThemeManager.INSTANCE.getResIdInCurrentMode(2130838165));
	}
	
    final void followTencent(){
		TencentWrapper.INSTANCE.follow("exampledaily", new FollowWeiboStatusListener(this));
	}
    
    /**
     * Both branches re-enable the button, undoing the disabled state set in onCreate while a check
     * is running.
     */
    final void updateFollowButton(TextView followButton, boolean isFollow){
		followButton.setEnabled(true);
		if(isFollow){
			followButton.setBackgroundDrawable(null);
			followButton.setTextColor(getResources().getColor(2131165305));
			followButton.setText(2131493030);
		} else {
			followButton.setBackgroundResource(2130837680);
			followButton.setTextColor(getResources().getColor(2131165226));
			followButton.setText(2131493029);
		}
	}
    
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	// Only 10809 is handled for Tencent. Every other request code goes to the Weibo
    	// authorization callback.
    	switch(requestCode){
    	// Tencent authorization
    	case 10809:
    		// Following starts only when resultCode is 2. Any other result leaves the button
    		// unchanged.
    		if(resultCode == 2){
    			TencentWrapper.INSTANCE.onAuthorizeCompleted(this, data);
    			followTencent();
    		}
    		break;
    	default:
    		this.weiboWrapper.authorizeCallBack(requestCode, resultCode, data);
    		break;
    	}
	}
}

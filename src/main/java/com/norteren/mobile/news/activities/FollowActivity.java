/*
 * Lets the user follow fixed Weibo and Tencent accounts and open a Weixin account page, all from
 * one settings screen. onCreate binds the views and sets click listeners on the three follow
 * buttons and the Weixin view. For each service where the user is already authorized, it disables
 * the button and starts an asynchronous follow check whose listener reports back.
 * updateFollowButton draws a button as followed or not, and applyTheme recolors the screen on
 * every resume while a theme-change receiver is registered. onActivityResult completes the
 * authorization flows, and follows the Tencent account right after its authorization.
 */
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
import com.norteren.news.R;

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
	 * Follows the same account number that onCreate checks for the first button; both numbers must
	 * stay in sync so the check and the follow agree.
	 */
	static void followFirstWeibo(FollowActivity activity){
		activity.weiboWrapper.follow(1969842497, new FollowWeiboListener(activity));
	}
	
	/**
	 * Second Weibo account, matching the check made for weiboFollowButtonTwo.
	 */
	static void followSecondWeibo(FollowActivity activity){
		activity.weiboWrapper.follow(1793290377, new FollowWeiboSecondListener(activity));
	}
	
	// Opens the Weixin account page; shows a hint when Weixin is not installed
	static void openWeixin(FollowActivity activity){
		try {
			// Only a URI is set, with no action or component, so resolution depends on an
			// installed handler for that scheme.
			Intent intent = new Intent();
			intent.setData(Uri.parse("weixin://qr/EXAMPLE_QR_CODE"));
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(activity, R.string.weichat_not_found, Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.follow_jike_layout);
		CustomEvent.logPV(this, "settings_about");

		this.weiboWrapper = WeiboWrapper.getInstance(this);
		this.headerView = this.findViewById(R.id.root);
		this.weiboRowOne = this.findViewById(R.id.title1);
		this.weiboRowTwo = this.findViewById(R.id.title2);
		this.tencentRow = this.findViewById(R.id.title3);
		this.headerTextOne = (TextView) this.findViewById(R.id.title_text1);
		this.headerTextTwo = (TextView) this.findViewById(R.id.title_text2);
		this.headerTextThree = (TextView) this.findViewById(R.id.title_text3);
		this.dividerOne = this.findViewById(R.id.content1);
		this.dividerTwo = this.findViewById(R.id.content2);
		this.dividerThree = this.findViewById(R.id.content3);
		this.dividerFour = this.findViewById(R.id.content4);
		this.rowTextOne = (TextView) this.findViewById(R.id.content_text1);
		this.rowTextTwo = (TextView) this.findViewById(R.id.content_text2);
		this.rowTextThree = (TextView) this.findViewById(R.id.content_text3);
		this.rowTextFour = (TextView) this.findViewById(R.id.content_text4);
		this.iconOne = (ImageView) this.findViewById(R.id.sina_icon);
		this.iconTwo = (ImageView) this.findViewById(R.id.tencent_icon);
		this.iconThree = (ImageView) this.findViewById(R.id.weichat_icon);
		this.iconFour = (ImageView)this.findViewById(R.id.search_icon);
		this.titleView = (TitleView) this.findViewById(R.id.title);
		this.titleView.setTitle(R.string.setting_more_follow);
		this.titleView.setOnTitleEventListener(new FollowTitleEventListener(this));
		this.weiboFollowButtonOne = (TextView) this.findViewById(R.id.weibo_follow_mobile_news);
		this.weiboFollowButtonTwo = (TextView) this.findViewById(R.id.weibo_follow_jike_search);
		this.tencentFollowButton = (TextView) this.findViewById(R.id.tencent_follow_mobile_news);
		this.weixinView = this.findViewById(R.id.weichat_open_mobile_news);
		this.weiboFollowButtonOne.setOnClickListener(new FollowAuthClickListener(this));
		this.weiboFollowButtonTwo.setOnClickListener(new FollowShareClickListener(this));
		this.tencentFollowButton.setOnClickListener(new FollowTencentClickListener(this));
		this.weixinView.setOnClickListener(new FollowSyncClickListener(this));
		
		// While authorized, the button shows the checking label and stays disabled until the
		// check's listener answers, since updateFollowButton is what enables a button again.
		// Without authorization, the button is drawn at once as not followed.
		if(this.weiboWrapper.isAuthorized() ){
			weiboFollowButtonOne.setText(R.string.setting_more_follow_check);
			weiboFollowButtonOne.setEnabled(false);
			weiboWrapper.checkFollowing(1969842497, new  FollowFlagListener(this));
		} else {
			updateFollowButton(weiboFollowButtonOne, false);
		}
			
		if(this.weiboWrapper.isAuthorized()){
			weiboFollowButtonTwo.setText(R.string.setting_more_follow_check);
			weiboFollowButtonTwo.setEnabled(false);
			weiboWrapper.checkFollowing(1793290377, new FollowFlagSecondListener(this));
		} else {
			updateFollowButton(weiboFollowButtonTwo, false);
		}
		
		// Unlike the Weibo rows, the unauthorized Tencent button only gets its label here and
		// keeps the layout's own background and color.
		if(TencentWrapper.INSTANCE.isAuthorized(this)){
			this.tencentFollowButton.setText(R.string.setting_more_follow_check);
			this.tencentFollowButton.setEnabled(false);
			// This account string must match the one in followTencent.
			TencentWrapper.INSTANCE.checkFollow(this, "exampledaily", new FollowWeiboFlagListener(this));
		} else {
			tencentFollowButton.setText(R.string.setting_more_follow);
		}
	}
	
	/**
	 * Created once with the activity, so the same instance is registered in onResume and
	 * unregistered in onPause; unregistering an instance that was never registered throws.
	 */
	private final BroadcastReceiver themeChangeReceiver = new FollowActivityReceiver(this);
	@Override
	public void onResume(){
		super.onResume();
		registerReceiver(themeChangeReceiver, new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));
		// Applied on each resume because theme broadcasts sent while paused are missed once the
		// receiver is removed.
		applyTheme();
	}

	@Override
	public void onPause() {
		unregisterReceiver(themeChangeReceiver);
		super.onPause();
	}
	
	/**
	 * Looks up every color and drawable through ThemeManager for the current mode, so calling it
	 * again after a mode switch repaints the whole screen. The views must already have been bound
	 * by onCreate.
	 */
	final void applyTheme(){
		headerView.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.color.follow_jike_background));
		headerTextOne.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.follow_jike_title_color));
		headerTextTwo.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.follow_jike_title_color));
		headerTextThree.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.follow_jike_title_color));
		iconOne.setImageResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.sina));
		iconTwo.setImageResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.tencent));
		iconThree.setImageResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.weichat));
		dividerOne.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.color.follow_jike_text_background_color));
		dividerTwo.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.color.follow_jike_text_background_color));
		dividerThree.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.color.follow_jike_text_background_color));
		dividerFour.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.color.follow_jike_text_background_color));
		rowTextOne.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.follow_jike_text_color));
		rowTextTwo.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.follow_jike_text_color));
		rowTextThree.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.follow_jike_text_color));
		rowTextFour.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.follow_jike_text_color));
		iconFour.setImageResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.search_icon));
	}
	
    final void followTencent(){
		TencentWrapper.INSTANCE.follow("exampledaily", new FollowWeiboStatusListener(this));
	}
    
    /**
     * Always enables the button, which ends the disabled checking state. For example, isFollow
     * true clears the background and shows the followed label in the followed color, while false
     * restores the blue background with white follow text.
     */
    final void updateFollowButton(TextView followButton, boolean isFollow){
		followButton.setEnabled(true);
		if(isFollow){
			followButton.setBackgroundDrawable(null);
			followButton.setTextColor(getResources().getColor(R.color.more_followed_text));
			followButton.setText(R.string.setting_more_followed);
		} else {
			followButton.setBackgroundResource(R.drawable.blue2_btn_bg);
			followButton.setTextColor(getResources().getColor(R.color.white));
			followButton.setText(R.string.setting_more_follow);
		}
	}
    
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	// requestCode 10809 is routed to Tencent; every other code goes to the Weibo wrapper's
    	// callback.
    	switch(requestCode){
    	// Tencent authorization
    	case 10809:
    		// Only resultCode 2 counts as a finished authorization, after which the account is
    		// followed at once; any other result is dropped.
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

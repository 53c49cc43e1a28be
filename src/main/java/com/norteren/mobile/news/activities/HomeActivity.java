/*
 * Hosts the main screen: a behind menu listing six pages, and a content area that can show any one
 * of them. onCreate wraps the home feed in a container whose right-side menu lists channels. It
 * then wires the search bar and page list, starts the push service, and sets up WeChat and Umeng
 * analytics and updates. currentPage decides which page's container gets touch, back-key and
 * activity-result routing. Each show*Page method swaps the content view and then slides the behind
 * menu away. Push intents, from launch or onNewIntent, hand a news item to the home view and open
 * it.
 */
package com.norteren.mobile.news.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.app.BaseSlidingActivity;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.service.PushNotificationService;
import com.norteren.mobile.news.ui.ChannelsMenuView;
import com.norteren.mobile.news.ui.HomeView;
import com.norteren.mobile.news.ui.LocalNewsView;
import com.norteren.mobile.news.ui.MyJikeView;
import com.norteren.mobile.news.ui.PageFirstInstructionWindow;
import com.norteren.mobile.news.utils.MetricsUtils;
import com.norteren.mobile.news.utils.Settings;
import com.norteren.mobile.ui.views.InputBar;
import com.norteren.mobile.ui.views.JKAlertDialog;
import com.norteren.mobile.ui.views.SlidingRightViewContainer;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseSlidingActivity {
	/**
	 * Intent extra key under which a parcelable NewsMeta arrives from a push; handlePushIntent
	 * reads it.
	 */
	public static final String PUSH_NEWS_KEY = "com.norteren.mobile.news.activities.HomeActivity.PushNews";
	public static final int REQUEST_CODE_NEWS_DETAIL=100;
	
    private InputBar searchBar = null;
    private ListView menuList = null;
    HomeView homeView = null;
    LocalNewsView localNewsView = null;
    MyJikeView myJikeView = null;
    /**
     * Wraps homeView with the channels menu that slides in from the right; built once in onCreate.
     */
    SlidingRightViewContainer homeContainer = null;

    /**
     * Stays null until showMyJikePage runs; each call replaces it with a new container.
     */
    SlidingRightViewContainer myJikeContainer = null;
    // 0 home, 1 pictures, 2 local news, 3 my jike, 4 subscribe, 5 settings
    int currentPage = 0;
    HomeMenuAdapter menuAdapter = new HomeMenuAdapter(this);
    
    /**
     * Kept only so onDestroy can release the channels menu.
     */
    private ChannelsMenuView channelsMenuView = null;
    
    /**
     * First-run guide popup; the back key and onDestroy both dismiss it and reset it to null.
     */
    PageFirstInstructionWindow firstInstructionWindow = null;
    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Covers pushes that arrive while this activity already exists; onCreate covers the launch
        // intent.
        handlePushIntent(intent);
    }

    private void handlePushIntent(Intent intent) {
        // The extra is absent on a normal launch, so news is null and nothing happens.
        NewsMeta news = intent.getParcelableExtra(HomeActivity.PUSH_NEWS_KEY);
    	if (news != null){
    		homeView.setPushData(news);
    		NewsActivity.startSinglePageActivity(this, news, true);
    	}
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
    	// While the current page's right-side menu is open, every touch goes straight to that
    	// container and skips the activity's default dispatch. Example: currentPage 3 with the
    	// menu open routes to myJikeContainer; with it closed, super handles the touch.
    	if (currentPage == 0 && homeContainer != null && homeContainer.isMenuOpened()){
    		return homeContainer.dispatchTouchEvent(ev);

    	} else if (currentPage == 3 && myJikeContainer != null && myJikeContainer.isMenuOpened()){
    		return myJikeContainer.dispatchTouchEvent(ev);

    	} else {
    		return super.dispatchTouchEvent(ev);
    	}
    }

    
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back is handled on key up, in priority order. If the behind menu shows, the exit dialog
		// opens. Otherwise the first match wins: dismiss the guide, close an open right menu, let
		// the local news page consume it, or else open the behind menu. Returning true keeps back
		// from ever reaching super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
        	if (getSlidingMenu().isBehindShowing()) {
        		// showDialog creates dialog 1 through onCreateDialog the first time, then reuses
        		// the same instance.
        		showDialog(1);
        	} else {
        		if (firstInstructionWindow != null){
        			firstInstructionWindow.dismiss();
        			firstInstructionWindow = null;

        		} else if (currentPage == 0 && homeContainer != null && homeContainer.isMenuOpened() ){
        			homeContainer.hideMenu();

        		} else if (currentPage == 3 && homeContainer != null && myJikeContainer.isMenuOpened() ){
        			myJikeContainer.hideMenu();

        		} else if (currentPage == 2 && localNewsView != null && localNewsView.handleBackKey()){
        			// the local news page consumed the key
        		} else {
            		showBehind();
        		}
        	}
        	return true;
        }
		return super.onKeyUp(keyCode, event);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
    	// Id 1 is the exit confirmation; its positive button is handled by HomeExitDialogListener.
    	// Every other id falls back to the platform default.
    	if (id == 1){
    		JKAlertDialog dialog2 = new JKAlertDialog(this);
    		dialog2.setContentView(R.layout.home_exit_dialog);
    		dialog2.setPositiveButtonClickListener(new HomeExitDialogListener(this));
    		dialog2.setBackgroundColor(Color.TRANSPARENT);
    		dialog = dialog2;
    	} else {
    		dialog = super.onCreateDialog(id);
    	}
		return dialog;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation; if the service is already running, startService just delivers
        // another start command.
        startService(new Intent(this, PushNotificationService.class));

        setBehindContentView(R.layout.home_menu_view);
        
        // Inflated without a parent, so the explicit MATCH_PARENT params set on the container
        // decide its size.
        homeView = (HomeView)LayoutInflater.from(this).inflate(R.layout.home_view, null);
    	homeContainer = new SlidingRightViewContainer(this);
    	android.widget.FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    	homeContainer.setLayoutParams(params);
        homeContainer.setContentView(homeView);
        
		ChannelsMenuView channelsMenuView = (ChannelsMenuView)LayoutInflater.from(this).inflate(R.layout.channels_menu, null);
		Resources res = getResources();
		// The channel menu gets a fixed width from resources and full height.
		channelsMenuView.setLayoutParams(new ViewGroup.LayoutParams(res.getDimensionPixelSize(R.dimen.channels_menu_width), ViewGroup.LayoutParams.MATCH_PARENT));
        homeContainer.setMenuView(channelsMenuView);
		this.channelsMenuView = channelsMenuView;
        
        ImageView homeButton = new ImageView(this);
        homeButton.setImageResource(R.drawable.actionbar_btn_more);
        homeContainer.setButtonView(homeButton);
        // Converts 8dp to pixels; the bottom padding is doubled. At density 2 that gives 16px
        // left, top and right, and 32px bottom.
        int padding1 = MetricsUtils.dip2px(this, 8);
        int padding2 = MetricsUtils.dip2px(this, 8);
        homeButton.setPadding(padding1, padding2, padding1, 2*padding2);
        homeContainer.setButtonMargin(0, 0);
        
        homeContainer.setBackgroundResource(R.drawable.sliding_menu_background);
        
        // Must come after homeView is inflated, because handlePushIntent calls
        // homeView.setPushData.
        handlePushIntent(getIntent());

        setContentView(homeContainer);

        // Sets how much of the content stays visible at the edge when the behind menu is open.
        getSlidingMenu().setBehindOffsetRes(R.dimen.sliding_menu_gap_size);
        
        // Must be loaded before setupMenu. Title positions are meant to line up with the page
        // indices and with normalIcons and selectedIcons.
        menuTitles = getResources().getStringArray(R.array.home_pages_title);
        menuList = (ListView) findViewById(R.id.menu_list);
        searchBar = (InputBar) findViewById(R.id.search_bar);
        
        // The text field is made unfocusable, so a tap reaches the bar's click listener instead of
        // raising the keyboard.
        searchBar.getEditText().setFocusable(false);
        searchBar.setOnClickListener(new SearchBarClickListener(this));
        menuList.setOnItemClickListener(new HomeMenuItemClickListener(this));
        searchBar.setHint(getString(R.string.search_hint));
        setupMenu();
        
        // Registers this app id with the WeChat SDK; ShareActivity later creates its own API
        // object with the same id.
        final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        
        MobclickAgent.onError(this);
        
        UmengUpdateAgent.setUpdateAutoPopup(true);
        // With auto popup on, Umeng shows its own dialog if the update check finds a newer
        // version.
        UmengUpdateAgent.update(this);
        
        Settings.clearFirstRunFlag(this);
        
        if (Settings.isHomeFirstRun(this)){
        	// show the first-run guide after a short delay
        	homeView.postDelayed(new HomeFirstRunTask(this), 1500);
        }
    }

    String[] menuTitles = null; 
    /**
     * Both icon arrays hold six entries indexed by page position; a menu position of 6 or more
     * would throw in updateMenuItemView.
     */
    int[] normalIcons = {R.drawable.home_menu_hot, R.drawable.home_menu_picture, R.drawable.home_menu_local_news, 
    		R.drawable.home_menu_my_jike, R.drawable.home_menu_subscribe, R.drawable.home_menu_settings};
    int[] selectedIcons = {R.drawable.home_menu_hot_selected, R.drawable.home_menu_picture_selected, R.drawable.home_menu_local_news_selected, 
    		R.drawable.home_menu_my_jike_selected, R.drawable.home_menu_subscribe_selected, R.drawable.home_menu_settings_selected};
    
    private void setupMenu(){
        // The adapter is attached first, then receives a plain list copied from the title array in
        // order.
        menuList.setAdapter(menuAdapter);
        List<String> menuitems = new ArrayList<String>();
        for (int i=0; i<menuTitles.length; i++){
        	menuitems.add(menuTitles[i]);
        }
        menuAdapter.setData(menuitems);
    }

    /**
     * Ends the page-view timing for the old page, then begins it for the new one. An index with no
     * page name is skipped; for example, (-1, 2) logs only the begin of "local_news_page".
     */
    void logPageSwitch(int oldPage, int newPage) {
        String oldPageName = getPageName(oldPage);
        if (oldPageName != null) {
            CustomEvent.logPVEnd(this, oldPageName);
        }
        String newPageName = getPageName(newPage);
        if (newPageName != null) {
            CustomEvent.logPVBegin(this, newPageName);
        }
    }

    /**
     * A selected item gets a highlight background, a single text color and the selected icon. An
     * unselected one loses its background and gets the normal icon and a color state list.
     * position must be 0 to 5 to index the icon arrays.
     */
    void updateMenuItemView(TextView view, boolean selected, int position) {
        if (selected) {
            view.setBackgroundResource(2130837825);
            view.setTextColor(getResources().getColor(2131165204));
            view.setCompoundDrawablesWithIntrinsicBounds(selectedIcons[position], 0, 0, 0);
        } else {
            view.setBackgroundDrawable(null);
            view.setCompoundDrawablesWithIntrinsicBounds(normalIcons[position], 0, 0, 0);
            view.setTextColor(getResources().getColorStateList(2131165221));
        }
    }

    void startSearchActivity() {
        startActivity(new Intent(this, SearchActivity.class));
    }

    void showPicturePage() {
        // Each page method replaces the whole content view, so the home container is detached, and
        // showAbove then slides the behind menu closed.
        setContentView(R.layout.image_browse_layout);
        showAbove();
    }

    void showLocalNewsPage() {
        // Kept so that back-key and activity-result handling can reach this page while currentPage
        // is 2.
        localNewsView = (LocalNewsView) LayoutInflater.from(this).inflate(R.layout.download_progress_notification, null);
        setContentView(localNewsView);
        showAbove();
    }

    void showMyJikePage() {
        // Builds the same layout as the home container: content view, fixed-width right menu, and
        // a menu button padded 8dp with a doubled bottom.
        SlidingRightViewContainer container = new SlidingRightViewContainer(this);
        container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View contentView = LayoutInflater.from(this).inflate(R.layout.foreign_news_details_layout, null);
        container.setContentView(contentView);
        View menuView = LayoutInflater.from(this).inflate(R.layout.foreign_news_list_fragment, null);
        Resources res = getResources();
        menuView.setLayoutParams(new ViewGroup.LayoutParams(res.getDimensionPixelSize(R.dimen.channels_menu_width), ViewGroup.LayoutParams.MATCH_PARENT));
        container.setMenuView(menuView);
        ImageView menuButton = new ImageView(this);
        menuButton.setImageResource(2130837849);
        container.setButtonView(menuButton);
        int padding1 = MetricsUtils.dip2px(this, 8);
        int padding2 = MetricsUtils.dip2px(this, 8);
        menuButton.setPadding(padding1, padding2, padding1, 2*padding2);
        container.setButtonMargin(0, 0);
        container.setBackgroundResource(R.drawable.sliding_menu_background);
        // Stored so dispatchTouchEvent and onKeyUp can reach it while currentPage is 3.
        myJikeContainer = container;
        myJikeView = (MyJikeView) contentView;
        setContentView(myJikeContainer);
        showAbove();
    }

    void showSubscribePage() {
        setContentView(R.layout.network_error_empty_view);
        showAbove();
    }

    void showSettingsPage() {
        setContentView(R.layout.list);
        showAbove();
    }
    
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (firstInstructionWindow != null){
			firstInstructionWindow.dismiss();
			firstInstructionWindow = null;
		}
		
		if (homeView != null){
			homeView.onDestroy();
		}
		
		if (channelsMenuView != null){
			channelsMenuView.onDestory();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pause and resume go to the home view whatever page is showing.
		if (homeView != null){
			homeView.pause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (homeView != null){
			homeView.resume();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the view of the current page gets the result; currentPage holds one value, so at
		// most one of these branches runs.
		if (currentPage == 0 && homeView != null){
			homeView.onActivityResult(requestCode, resultCode, data);
		}
		if (currentPage == 2 && localNewsView != null){
			localNewsView.onActivityResult(requestCode, resultCode, data);
		}
		
		if (currentPage == 3 && myJikeView != null){
			myJikeView.onActivityResult(requestCode, resultCode, data);
		}
	}

    // Analytics name of a page, or null for an unknown index
    private static String getPageName(int page) {
        String name = null;
        switch (page) {
            case 0:
                name = "home_page";
                break;
            case 1:
                name = "read_picture_page";
                break;
            case 2:
                name = "local_news_page";
                break;
            case 3:
                name = "my_jike_page";
                break;
            case 4:
                name = "subscribe_page";
                break;
            case 5:
                name = "setting_page";
                break;
            default:
                break;
        }
        return name;
    }
    
}

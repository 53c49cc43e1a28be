/*
 * Runs the app's main screen: a sliding menu lists section titles, and the selected row picks a
 * fragment class from fragmentTabs to show in the content frame. onCreate sets up the action bar
 * (a smart bar when present), the API instance, the push service, third-party SDKs and the menu,
 * then commits HomeFragment as the first content. The back key first closes an instruction window,
 * then returns from other sections to the home row, and on the home section asks for a second
 * press within five seconds before finishing. Intents carrying push or widget news open a
 * single-page news view. Dialog 2 asks about creating a shortcut on the third launch.
 */
package com.norteren.mobile.news;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.norteren.mobile.http.API;
import com.norteren.mobile.news.activities.NewsActivity;
import com.norteren.mobile.news.activities.SearchActivity;
import com.norteren.mobile.news.app.BaseFragment;
import com.norteren.mobile.news.app.BaseSlidingActivity;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.service.PushNotificationService;
import com.norteren.mobile.news.ui.PageFirstInstructionWindow;
import com.norteren.mobile.news.utils.NewsSettings;
import com.norteren.mobile.news.utils.SmartBarUtils;
import com.norteren.mobile.ui.views.InputBar;
import com.norteren.mobile.ui.views.JKAlertDialog;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.NotificationType;
import com.umeng.fb.UMFeedbackService;
import com.umeng.update.UmengUpdateAgent;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseSlidingActivity
{
	/**
	 * Array order is the menu order: the row index selects both the fragment class and the icon
	 * pair at the same index in normalTabIcons and selectedTabIcons, which each hold eight entries
	 * as this array does.
	 */
	static final FragmentTab[] fragmentTabs = new FragmentTab[]{
	    new FragmentTab(HomeFragment.class),
	    new FragmentTab(PictureListFragment.class),
	    new FragmentTab(LocalNewsFragment.class),
	    new FragmentTab(ForeignNewsFragment.class),
	    new FragmentTab(JikeSpecialistFragment.class),
	    new FragmentTab(RecommendedNewsFragment.class),
	    new FragmentTab(SubscribeFragment.class),
	    new FragmentTab(MiscFragment.class)
	};

	private InputBar searchBar = null;

	ListView drawerList = null;

	/**
	 * Index into fragmentTabs; onKeyUp reads it to tell whether the home section is showing.
	 */
	int currentTabIndex = 0;

	/**
	 * Milliseconds of the last back press that showed the exit toast. Starting at 0 means the
	 * first press always shows the toast.
	 */
	private long lastBackPressTime = 0;

	/**
	 * Set to true in onCreate only after the first fragment transaction has been committed.
	 */
	boolean fragmentReady = false;

	final HomeTabAdapter menuAdapter = new HomeTabAdapter(this, (byte) 0);

	/**
	 * Non-null while an instruction window is shown. onKeyUp and onDestroy dismiss it and clear
	 * the field.
	 */
	PageFirstInstructionWindow instructionWindow = null;

	final static public int REQUEST_CODE_NEWS_DETAIL = 100;

	static public final String WIDGET_NEWS_KEY = "com.norteren.mobile.news.activitiews.HomeActivity.WidgetNews";
	static public final String PUSH_NEWS_KEY = "com.norteren.mobile.news.activities.HomeActivity.PushNews";
	
	/**
	 * A runnable posted on contentContainer. onDestroy removes it so it cannot run after the
	 * activity is gone.
	 */
	Runnable pendingRunnable = null;

	FrameLayout contentContainer = null;
	Fragment currentFragment = null;
	/**
	 * Class.toString adds a "class " prefix, giving "class
	 * com.norteren.mobile.news.HomeActivity.CurrentFragment".
	 */
	final String currentFragmentKey =  HomeActivity.class.toString() + ".CurrentFragment";
	String[] menuTitles = null;
	
	final int[] normalTabIcons = {R.drawable.home_menu_home,
			R.drawable.home_menu_pic,
			R.drawable.home_menu_local,
			R.drawable.home_menu_abroad,
			R.drawable.home_menu_famour,
			R.drawable.home_menu_quick_blog,
			R.drawable.home_menu_recommend,
			R.drawable.home_menu_misc
	};
	final int[] selectedTabIcons = {R.drawable.home_menu_home_selected,
			R.drawable.home_menu_pic_selected,
			R.drawable.home_menu_local_selected,
			R.drawable.home_menu_abroad_selected,
			R.drawable.home_menu_famour_selected,
			R.drawable.home_menu_quick_blog_selected,
			R.drawable.home_menu_recommend_selected,
			R.drawable.home_menu_misc_selected
	};

	/**
	 * index must lie within 0 to 7 to match the icon arrays. The selected style uses a fixed
	 * color, while the normal style uses a color state list so pressed rows still change color.
	 */
	static void setMenuItemStyle(HomeActivity activity, TextView view, boolean selected, int index)
	{
		if (selected) {
			view.setBackgroundResource(R.drawable.menu_list_selector);
			view.setTextColor(activity.getResources().getColor(R.color.dark_blue));
			view.setCompoundDrawablesWithIntrinsicBounds(activity.selectedTabIcons[index], 0, 0, 0);
		} else {
			view.setBackgroundDrawable(null);
			view.setCompoundDrawablesWithIntrinsicBounds(activity.normalTabIcons[index], 0, 0, 0);
			view.setTextColor(activity.getResources().getColorStateList(R.color.gray_clickable_text_color));
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Push and widget extras are checked independently, so an intent carrying both opens two
		// detail screens.
		NewsMeta pushNews = intent.getParcelableExtra(PUSH_NEWS_KEY);
		if (pushNews != null){
			// Only the push path logs a detail page view.
			String details_pv_str = getString(R.string.details_pv);
			NewsActivity.startSinglePageActivity(this, pushNews, details_pv_str, true);
			CustomEvent.logDetailPV(this, details_pv_str);
		}

		NewsMeta widgetNews = intent.getParcelableExtra(WIDGET_NEWS_KEY);
		if (widgetNews != null){
			NewsActivity.startSinglePageActivity(this, widgetNews, getString(R.string.details_action_data), true);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu items for use in the action bar
		 boolean hasSmartBar = true;
		 // With a smart bar, main_menu is inflated and true is returned; otherwise the superclass
		 // decides.
		 if (SmartBarUtils.hasSmartBar()) {
            // Inflate your menu.
            getSupportMenuInflater().inflate(R.menu.main_menu, menu);
        }
		 else{
			 hasSmartBar = super.onCreateOptionsMenu(menu);
		 }

		return hasSmartBar;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle presses on the action bar items
		boolean isHandled = true;
		switch (item.getItemId()) {
		case R.id.menu_search:
			CustomEvent.logMenuAction(this, "menu_search");
			openSearch();
			break;
		case R.id.menu_more:
			CustomEvent.logMenuAction(this, "menu_more");
			toggle();
			break;
		default:
			// Unrecognised items fall through to the superclass, and its result is returned.
			isHandled = super.onOptionsItemSelected(item);

		}

		return isHandled;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		boolean isHandled = false;
		if ( keyCode == KeyEvent.KEYCODE_BACK )
		{
			if ( instructionWindow != null )
			{
				instructionWindow.dismiss();
				instructionWindow = null;
			}
			else if ( fragmentTabs[currentTabIndex].fragmentClass
			        != HomeFragment.class )
			{
				drawerList.performItemClick(drawerList.getAdapter().getView( 0, null, null ), 0, 0 );
				showAbove();		
			}
			else
			{
				long current = System.currentTimeMillis();
				// Trace: a press at 10000 with last 0 differs by 10000, so the toast shows and
				// last becomes 10000. A press at 13000 differs by 3000 and finishes. A press at
				// 16000 differs by 6000 and shows the toast again.
				if ( current - lastBackPressTime > 5000 )
				{
					lastBackPressTime = current;
					Toast.makeText( this,
					        R.string.finish_confirm_message,
					        Toast.LENGTH_LONG ).show();
				}
				// Perform exit.
				else
					finish();
			}
			isHandled = true;
		}
		else if ( keyCode == KeyEvent.KEYCODE_MENU )
		{
			toggle();
		}
		// A handled back key returns true. The menu key toggles the menu but leaves isHandled
		// false, so the superclass still receives it.
		return isHandled ? isHandled : super.onKeyUp( keyCode, event );
	}

	@Override
	protected Dialog onCreateDialog( int id )
	{
		Dialog dialog;
		// Id 1 builds the quit confirmation and id 2 the shortcut prompt; any other id is left to
		// the superclass.
		if ( id == 1 )
		{
			JKAlertDialog buttonDialog = new JKAlertDialog( this );
			dialog = buttonDialog;
			buttonDialog.setContentView(R.layout.quit_confirm_dialog);
			buttonDialog
			        .setPositiveButtonClickListener(new HomeFinishClickListener(this));
			// A background color of 0 is fully transparent, leaving the inflated layout's own
			// look.
			buttonDialog.setBackgroundColor( 0 );
		}
		else if ( id == 2 )
		{
			JKAlertDialog buttonDialog = new JKAlertDialog( this );
			dialog = buttonDialog;

			buttonDialog.setContentView(R.layout.create_shortcut_confirm_dialog);
			buttonDialog
			        .setPositiveButtonClickListener(new HomeShortcutClickListener(this, buttonDialog));
			buttonDialog.setBackgroundColor( 0 );
		}
		else
			dialog = super.onCreateDialog(id);
		return dialog;
	}

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		
		// A smart bar keeps the system action bar with its display options cleared; without one,
		// the support action bar is hidden.
		if (SmartBarUtils.hasSmartBar()) {
			final ActionBar actionBar = getActionBar();
			SmartBarUtils.setActionBarViewCollapsable(actionBar, true);
			actionBar.setDisplayOptions(0);
		}
		else
		{
			getSupportActionBar().hide();
		}
		// The API instance is created before any fragment that might use it is attached later in
		// this method.
		API.createInstance(this);
		startService(new Intent(this, PushNotificationService.class));

		/** slideMenu */
		// set the Behind View
		setBehindContentView( R.layout.slidemenu_layout );
		// customize the SlidingMenu
		getSlidingMenu().setBehindOffsetRes( R.dimen.slidemenu_offset );

		// find the menu components.
		menuTitles = getResources().getStringArray( R.array.slidemenu_items );
		drawerList = (ListView)findViewById( R.id.menu_list_view );

		searchBar = (InputBar)findViewById( R.id.search_bar );
		searchBar.setHint( getString( R.string.search_hint ) );

		// fill content in menu.
		populateMenu();

		// 注册到微信
		WXAPIFactory.createWXAPI( this, "YOUR_WX_APP_ID", true ).registerApp( "YOUR_WX_APP_ID" );

		// 处理未捕获的错误
		MobclickAgent.onError(this);

		// 智能更新。检测是否有新版本需要更新
		UmengUpdateAgent.setUpdateAutoPopup(true);
		UmengUpdateAgent.update(this);

		UMFeedbackService.enableNewReplyNotification(this,
		        NotificationType.NotificationBar);

		searchBar.getEditText().setFocusable( false );
		searchBar
		        .setOnClickListener(new HomeClickListener(this));

		drawerList.setOnItemClickListener(new DrawerItemClickListener(this));

		setContentView(R.layout.home_activity);
		contentContainer = (FrameLayout)findViewById(R.id.content);
		
		// create the home fragment.
		BaseFragment homeFragment;
		try
		{
			// Built by reflection through the no-argument constructor. On failure the error is
			// logged and finish() is requested.
			homeFragment = (BaseFragment)fragmentTabs[0].fragmentClass.newInstance();
		} catch ( Exception ex )
		{
			JKLog.LOGE( ex );
			finish();
			homeFragment = null;
		}
		currentFragment = homeFragment;

		// Tagged with HomeFragment's class name so the fragment can be found by tag later.
		getSupportFragmentManager().beginTransaction()
			.replace(R.id.content, currentFragment, HomeFragment.class.getName())
			.commit();
		
		fragmentReady = true;

		homeFragment.setOnResumedListener(new HomeResumedListener(this));

		/** rate counter */
		NewsSettings.countApplicationLauch( this );
		// The counter is incremented first; only a value of exactly 3 shows the shortcut dialog,
		// so it appears once.
		if ( NewsSettings.getApplicationLauchCounter( this ) == 3 )
		{
			showDialog( 2 );
		}

		getSlidingMenu().setOnOpenedListener(new HomeSlidingMenuOpenedListener(this));

		getSlidingMenu().setOnCloseListener(new SlidingMenuCloseListener(this));
	}

	private void populateMenu() {
		// The adapter is attached before its data is filled; setData supplies the titles in
		// resource order.
		drawerList.setAdapter(menuAdapter);
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < menuTitles.length; ++i) {
			titles.add(menuTitles[i]);
		}
		menuAdapter.setData(titles);
	}

	final void openSearch() {
		Intent intent = new Intent(this, SearchActivity.class);
		startActivity(intent);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the posted runnable so it does not run against a destroyed activity.
		if (pendingRunnable != null) {
			contentContainer.removeCallbacks(pendingRunnable);
			pendingRunnable = null;
		}
		
		// Dismissed here as well as on back, so the window does not outlive the activity.
		if (instructionWindow != null)
		{
			instructionWindow.dismiss();
			instructionWindow = null;
		}
		
	}

}

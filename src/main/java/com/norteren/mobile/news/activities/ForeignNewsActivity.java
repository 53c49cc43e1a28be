/*
 * Shows news items, passed in as parcelable extras, as swipeable pages in a ViewPager backed by
 * ForeignNewsPagerAdapter, starting at the position the caller gives. The starting item is marked
 * read in the database and announced by broadcast. On SmartBar devices, an action-bar menu offers
 * a font-size panel, night mode and the original page; elsewhere the action bar is hidden. Pinch
 * gestures and a theme receiver follow the resume/pause cycle, the current page fragment gets
 * first say on the back key, and finish hands the launching intent back as the result.
 */
package com.norteren.mobile.news.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.norteren.mobile.news.app.BaseFragmentActivity;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.db.NewsDao;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.fragments.ForeignNewsDetailFragment;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.news.manager.ThemeManager.Mode;
import com.norteren.mobile.news.utils.NewsSettings;
import com.norteren.mobile.news.utils.SmartBarUtils;
import com.norteren.mobile.ui.views.PinchGestureRecognizer;

import com.norteren.news.R;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import android.view.LayoutInflater;

public class ForeignNewsActivity extends BaseFragmentActivity{

	ForeignNewsPagerAdapter pagerAdapter;
	public static final String NEWS_LIST_POSITION = "com.norteren.mobile.news.ForeignNewsActivity.LIST_POSITION";
	public static final String NEWS_LIST = "com.norteren.mobile.news.ForeignNewsActivity.LIST";
	int initialPosition = 0;
	Intent intent;
	ViewPager pager;
	private ForeignNewsPagerAdapter adapter = null;
	private ViewGroup fontPanel;
	private RadioGroup textSizeGroup;
	/**
	 * The in-memory flag is set for any non-null item, but an id of 0 skips both the database
	 * write and the broadcast.
	 */
	final void markAsRead(NewsMeta meta){
		if(meta != null){
			meta.setRead(true);
			if(meta.getId() != 0){
				new NewsDao().addReadNews(meta.getId());
				Intent broadcastIntent = new Intent("com.norteren.mobile.Broadcast.NewsStatusChanged");
				broadcastIntent.putExtra("com.norteren.mobile.Broadcast.NewsReadStatusChangedNewsId", meta.getId());
				sendBroadcast(broadcastIntent);
			}
		}
	}
	
	public ForeignNewsActivity() {}

	/**
	 * Always true, so pinch handling depends only on whether a recognizer currently exists.
	 */
	private final boolean enabled = true;
	private PinchGestureRecognizer pinchRecognizer = null;
	private final BroadcastReceiver themeReceiver = new ForeignNewsReceiver(this);
	
	final void applyTheme(){
		this.pager.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.pull_refresh_background));
	}
	
	/**
	 * Does nothing when no size group exists, as on devices without a SmartBar. Setting 1 selects
	 * little, 3 selects large, and any other value falls back to medium.
	 */
	final void updateTextSizeSelection(){
		if(this.textSizeGroup != null){
			switch(NewsSettings.getTextSizeType(this)){
			case 1:
				this.textSizeGroup.check(R.id.little);
				break;
			case 3:
				this.textSizeGroup.check(R.id.large);
				break;
			default:
				this.textSizeGroup.check(R.id.medium);
				break;
			}
		}
	}
	
	@SuppressLint("DefaultLocale")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foreign_news_details_layout);
			
		// Only this branch binds fontPanel and textSizeGroup; the menu that uses them is also
		// inflated only when a SmartBar exists, so the two checks must stay alike.
		if(SmartBarUtils.hasSmartBar()) {
			SmartBarUtils.setActionBarViewCollapsable(getActionBar(),
					true);
			getActionBar().setDisplayOptions(0);
			
			fontPanel = (ViewGroup)findViewById(R.id.font_size);
    		textSizeGroup = (RadioGroup)fontPanel.findViewById(R.id.size);
    		updateTextSizeSelection();
	   		textSizeGroup.setOnCheckedChangeListener(new ForeignNewsTextSizeListener(this));
		}else {
			this.getSupportActionBar().hide();
		}
		
		pager = (ViewPager)findViewById(R.id.pager);
		Intent intent = getIntent();
		this.intent = intent;
		ArrayList<NewsMeta> newsList = intent.getParcelableArrayListExtra(NEWS_LIST);
		// A missing list extra is logged as length 0 rather than failing here.
		JKLog.LOGD(String.format("Extract chinese news list, length = %d\n", (newsList == null? 0 : newsList.size())));
		this.adapter = new ForeignNewsPagerAdapter(this, this.getSupportFragmentManager(), newsList);
		pager.setOnPageChangeListener(new ForeignNewsPageChangeListener(this));
		initialPosition = intent.getIntExtra(NEWS_LIST_POSITION, 0);
		
		this.pagerAdapter =  this.adapter;
		this.pager.setAdapter(pagerAdapter);
		JKLog.LOGD(String.format("Navigate to page %d", this.initialPosition));
		pager.setCurrentItem(this.initialPosition, false);
		// The starting page is marked read directly here; markAsRead ignores a null item.
		markAsRead(adapter.getNewsMeta(initialPosition));
		
		View backText = findViewById(R.id.shrink);
		backText.setOnClickListener(new ForeignNewsBackClickListener(this));
	}
	
	@Override
	public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu) {
		if(SmartBarUtils.hasSmartBar()) {
			 getSupportMenuInflater().inflate(R.menu.action_bar_menu_news, menu);
			 final MenuItem modeChange = menu.findItem(R.id.menu_night);
			 modeChange.setIcon(ThemeManager.INSTANCE.getMode() == ThemeManager.Mode.NIGHT? R.drawable.ic_menu_night: R.drawable.ic_menu_day);
			 return true;
		} else {
			return super.onCreateOptionsMenu(menu);
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()){
		case R.id.menu_font:
			CustomEvent.logMenuAction(this, "menu_font");
    		// Toggles between visible and gone; fontPanel is non-null here because this item
    		// exists only on the SmartBar path.
    		if(fontPanel.getVisibility() == View.VISIBLE){
    			fontPanel.setVisibility(View.GONE);
    		} else {
    			fontPanel.setVisibility(View.VISIBLE);
    		}
			return true;
		case R.id.menu_night:
			CustomEvent.logMenuAction(this, "menu_night");
			final ThemeManager TMGR = ThemeManager.INSTANCE;
			final ThemeManager.Mode MODE = TMGR.getMode();
			// Flips between night and normal and sets the icon for the new mode, matching the icon
			// chosen in onCreateOptionsMenu.
			if(MODE == ThemeManager.Mode.NIGHT){
				TMGR.setMode(ThemeManager.Mode.NORMAL);
				item.setIcon(R.drawable.ic_menu_day);
			} else {
				TMGR.setMode(ThemeManager.Mode.NIGHT);
				item.setIcon(R.drawable.ic_menu_night);
			}
			return true;
		case R.id.menu_orignal:
			CustomEvent.logMenuAction(this, "menu_orignal");
			final WeakReference<Fragment> fRef = pagerAdapter.getFragmentRef(pager.getCurrentItem());
			// The page fragment may not exist yet or may have been reclaimed, so a missing or
			// cleared reference is ignored. The cast assumes every page is a
			// ForeignNewsDetailFragment.
			final Fragment currentPage = fRef == null ? null : fRef.get();
			if(currentPage != null){
				((ForeignNewsDetailFragment)currentPage).openOrignal();
			}
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	public void onResume(){
		super.onResume();
		registerReceiver(themeReceiver, new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));
		applyTheme();
		// A new recognizer is made on each resume and dropped in onPause, so pinches are
		// recognized only while the activity is in front.
		pinchRecognizer = new PinchGestureRecognizer(this);
		pinchRecognizer.setPinchGestureRecognizeListener(new ForeignNewsPinchListener(this));
	}

	@Override
	public void onPause() {
		pinchRecognizer = null;
		unregisterReceiver(themeReceiver);
		JKLog.LOGD("Exit ForeignNewsActivity");
		JKLog.LOGD("Canceling all HTTP requests");
		super.onPause();
	}
	
	@Override
	public void onStop() {
		this.getNetworking().cancel(this);
		super.onStop();
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// When the recognizer consumes the event, returning true keeps it from reaching the pages
		// and other child views.
		if(enabled && pinchRecognizer != null &&  pinchRecognizer.onEvent(event)){
			return true;
		} else {
			return super.dispatchTouchEvent(event);
		}
	}
	
	@Override
	public void finish(){
		// The result data is the intent that launched this activity, returned with RESULT_OK. The
		// transition is set before super.finish so the fade and zoom replace the default
		// animation.
		setResult(RESULT_OK, this.intent);
		overridePendingTransition(R.anim.fade_in, R.anim.zoom_out);
		super.finish();
	}
	
	/**
	 * Both launchers use request code 1023, which callers must match in onActivityResult. Both
	 * suppress the transition right after starting.
	 */
	public static Intent startActivityForResult(Activity from, int currentSelectedPos, ArrayList<NewsMeta> items) { 
		final Intent intent = new Intent(from, ForeignNewsActivity.class);
		intent.putExtra(NEWS_LIST_POSITION, currentSelectedPos);
		intent.putParcelableArrayListExtra(NEWS_LIST, items);
		from.startActivityForResult(intent, 1023);
		from.overridePendingTransition(0, 0);
		return intent;
	}
	
	/**
	 * Also adds a load URL extra. Because the fragment starts the activity, the result comes back
	 * to that fragment's onActivityResult.
	 */
	public static Intent startActivityForResult(Fragment from, int currentSelectedPos, ArrayList<NewsMeta> items, String loadUrl) { 
		final Intent intent = new Intent(from.getActivity(), ForeignNewsActivity.class);
		intent.putExtra(NEWS_LIST_POSITION, currentSelectedPos);
		intent.putParcelableArrayListExtra(NEWS_LIST, items);
		intent.putExtra("com.norteren.mobile.news.ForeignNewsActivity.LOAD_URL", loadUrl);
		from.startActivityForResult(intent, 1023);
		from.getActivity().overridePendingTransition(0, 0);
		return intent;
	}
	
	@Override
	public void onBackPressed(){
		// The current page gets the first chance at the back key; the activity finishes only when
		// there is no page or the page reports it did not handle the key.
		boolean handled = false;
		final WeakReference<Fragment> fRef = pagerAdapter.getFragmentRef(pager.getCurrentItem());
		ForeignNewsDetailFragment currentFragment = null;
		if(fRef != null){
			currentFragment = (ForeignNewsDetailFragment)fRef.get();
		}
		if(currentFragment != null){
			handled = currentFragment.handleBackKey();
		}
		if(!handled){
			finish();
		}
	}
	
	public static int obtainResultPos(Intent data) {
		// Returns 0 when the result carries no position; data itself must not be null.
		return data.getIntExtra("com.norteren.mobile.news.NewsActivity.NewsResultPos", 0);
	}

    public static class ForeignNewsLoadingFragment extends Fragment
    {
        public static ForeignNewsLoadingFragment newInstance()
        {
            ForeignNewsLoadingFragment rtn = new ForeignNewsLoadingFragment();
            Bundle args = new Bundle();
            rtn.setArguments(args);
            return rtn;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
        {
            // Inflated with a null root, so the layout's root attributes are not resolved against
            // the container.
            return inflater.inflate(R.layout.loading_fragment, null);
        }
    }
}

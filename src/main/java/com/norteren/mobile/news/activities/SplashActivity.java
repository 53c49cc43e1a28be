/*
 * Startup screen. It animates the slogan, creates the default channel set on first run and, after
 * 3200 ms, runs a SplashStartTask on the main thread. initGuidePages wires a four-image guide
 * pager to its indicator. goHome opens HomeActivity and finishes this screen so that back does not
 * return to it.
 */
package com.norteren.mobile.news.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;

import com.norteren.mobile.news.HomeActivity;
import com.norteren.mobile.news.app.BaseActivity;
import com.norteren.mobile.news.entities.NewsChannel;
import com.norteren.mobile.news.utils.NewsSettings;
import com.norteren.mobile.ui.views.PageIndicator;
import com.norteren.news.R;

public class SplashActivity extends BaseActivity {

	View view = null;
	PageIndicator pageIndicator = null;
	ViewPager viewPager = null;
	int[] imageIds = null;

	static void initGuidePages(SplashActivity activity) {
		activity.pageIndicator = (PageIndicator) activity.findViewById(R.id.page_indicator);
		activity.viewPager = (ViewPager) activity.findViewById(R.id.pager);
		// Array order is page order, and the array is filled before the pager adapter is created.
		activity.imageIds = new int[] { R.drawable.instruction_0, R.drawable.instruction_1, R.drawable.instruction_2, R.drawable.instruction_3 };
		activity.viewPager.setAdapter(new SplashPagerAdapter(activity));
		activity.viewPager.setOnPageChangeListener(new SplashPageChangeListener(activity));
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		// load animation from resource
		TranslateAnimation animation = (TranslateAnimation) AnimationUtils.loadAnimation(this,
				R.anim.animation_splash_slogan);
		findViewById(R.id.splash_slogan).setAnimation(animation);

		if (NewsSettings.isFirstRun(this)) {
			NewsChannel.makeDefault(this);
		}

		HorizontalScrollView srollView = (HorizontalScrollView) findViewById(R.id.splashHSwipeView);
		srollView.setOnTouchListener(new SplashTouchListener(this));

		// The Handler is created on the UI thread, so the task is posted back to that thread after
		// the delay.
		new Handler().postDelayed(new SplashStartTask(this), 3200);
		
		// StrictMode exists from API 9, and this check keeps older versions from touching it; the
		// NewApi suppression covers the lint warning. The policy logs any network access on the
		// main thread.
		if (Build.VERSION.SDK_INT >= 9) {
			StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
					.detectNetwork().penaltyLog().build());
		}
	}

	final void goHome() {
		Intent intent = new Intent(this, HomeActivity.class);
		startActivity(intent);
		this.finish();
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back leads home only when the detail first-run flag is cleared or some channel is
			// subscribed. Otherwise the key is still consumed, so back does nothing.
			if(!NewsSettings.isDetailFirstRun(this)||NewsChannel.isSomeChannelSubscribed(this))
				goHome();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

}

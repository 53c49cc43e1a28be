/*
 * Runs on the splash activity to choose the next screen from the first-run setting, then applies
 * the reverse zoom transition.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.utils.NewsSettings;

/**
 * 首次运行时显示引导画面，否则进入主页。
 *
 */
final class SplashStartTask implements Runnable
{
	SplashStartTask(SplashActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run()
	{
		// The guide layout must be set before initGuidePages populates it.
		if (NewsSettings.isFirstRun(activity))
		{
			activity.setContentView(R.layout.activity_splash_instruction);
			SplashActivity.initGuidePages(activity);
		}
		else
		{
			activity.goHome();	
		}
		// The transition override follows both branches, so showing the guide and going home
		// animate the same way.
		activity.overridePendingTransition(R.anim.zoom_enter_reverse, R.anim.zoom_exit_reverse);
	}
	
	private final SplashActivity activity;
}

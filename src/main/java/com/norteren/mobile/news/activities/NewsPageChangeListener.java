/*
 * Reacts when the news pager settles on a new page. It logs a right or left event for a one-page
 * move and cancels the work of the fragment that was current. It then stores the new position and
 * refreshes the network warning and read state.
 */
package com.norteren.mobile.news.activities;

import android.support.v4.view.ViewPager;

import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.fragments.NewsDetailFragment;

import java.lang.ref.WeakReference;

final class NewsPageChangeListener implements ViewPager.OnPageChangeListener {

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// currentPos still holds the old page here, so comparing with it gives the direction;
		// jumps of more than one page log nothing.
		if (position == activity.currentPos + 1) {
			CustomEvent.logEV(activity, "detail_right");
		} else if (position == activity.currentPos -1) {
			CustomEvent.logEV(activity, "detail_left");
		}
		
		// Both the stored reference and its referent can be null, for example when no fragment was
		// created at that position or it has been collected.
		WeakReference<NewsDetailFragment> fragmentR = activity.fragmentRefs.get(activity.currentPos);
		if(fragmentR != null)
		{
			//取消上一个Fragment下的新闻启动的线程
			NewsDetailFragment fragment = fragmentR.get();
			if(fragment != null)
			{
				fragment.cancel();
			}
		}
		
		//记录当前的新闻的位置
		activity.currentPos = position;
		// These run after currentPos is updated, so they act on the newly selected page.
		activity.showNetworkWarning();
		activity.markCurrentRead();
	}

	NewsPageChangeListener(NewsActivity activity) {
		super();
		this.activity = activity;
	}
	
	final NewsActivity activity;
}

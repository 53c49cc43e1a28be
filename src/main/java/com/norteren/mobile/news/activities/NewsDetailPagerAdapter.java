/*
 * Supplies one NewsDetailFragment per pager page from the activity's newsList. It records each
 * created fragment in the activity's fragmentRefs under its page position, where the page-change
 * listener finds it to cancel its work.
 */
package com.norteren.mobile.news.activities;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.fragments.NewsDetailFragment;

import java.lang.ref.WeakReference;

final class NewsDetailPagerAdapter extends FragmentStatePagerAdapter {

	public NewsDetailPagerAdapter(NewsActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public Fragment getItem(int position) {
		NewsDetailFragment fragment = null;
		// With swipe disabled there is only one page, and it shows the item at currentPos rather
		// than at the pager position.
		if(!activity.allowSwipe)
		{
			NewsMeta meta = activity.newsList.get(activity.currentPos);
			fragment = NewsDetailFragment.newInstance(meta);
		}else
		{
			NewsMeta meta = activity.newsList.get(position);
			fragment = NewsDetailFragment.newInstance(meta);
		}
		
		// The reference is weak so the state adapter can still release the fragment. Its key is
		// the page position, not the list index used when swipe is off.
		activity.fragmentRefs.put(position, new WeakReference<NewsDetailFragment>(fragment));
		return fragment;
	}

	@Override
	public int getCount() {
		// A null list gives 0 pages, swipe off gives exactly 1, and otherwise there is one page
		// per list entry.
		return activity.newsList == null ? 0 : (!activity.allowSwipe ? 1
				: activity.newsList.size());
	}

	final NewsActivity activity;
}

/*
 * Supplies the MyJike pager with one prebuilt MyJikeSingleActionFragment per PAGE_ORDER entry,
 * titled from ACTION_TITLE_IDS.
 */
package com.norteren.mobile.news.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.norteren.mobile.news.fragments.MyJikeSingleActionFragment;
import com.viewpagerindicator.IconPagerAdapter;

final class MyJikePagerAdapter extends FragmentStatePagerAdapter implements IconPagerAdapter {
	/**
	 * No page has an icon; 0 is returned for every index.
	 */
	public final int getIconResId(int index) {
		return 0;
	}
	
	@Override
	public final Fragment getItem(int position) {
		return fragments[position];
	}
	
	@Override
	public final int getCount() {
		// The count comes from the title array while getItem indexes fragments sized by
		// PAGE_ORDER, so every position below this count must exist in both.
		return MyJikeView.ACTION_TITLE_IDS.length;
	}
	
	@Override
	public final CharSequence getPageTitle(int position) {
		return owner.getContext().getString(MyJikeView.ACTION_TITLE_IDS[position]);
	}
	
	public MyJikePagerAdapter(MyJikeView parent, FragmentManager fm) {
		super(fm);
		owner = parent;
		fragments = new MyJikeSingleActionFragment[MyJikeView.PAGE_ORDER.length];
		for (int i = 0; i < MyJikeView.PAGE_ORDER.length; i++) {
			// getItem returns these same instances rather than building new ones.
			fragments[i] = new MyJikeSingleActionFragment();
			fragments[i].setAction(MyJikeView.PAGE_ORDER[i]);
		}
	}
	
	private final MyJikeView owner;
	private MyJikeSingleActionFragment fragments[];
}

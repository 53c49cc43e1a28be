/*
 * Page selection is ignored; all other handling comes from LockParentScrollListener, built with
 * the given view.
 */
package com.norteren.mobile.news.ui;

import android.view.View;

import com.norteren.mobile.ui.listener.LockParentScrollListener;

final class NewsPagerScrollListener extends LockParentScrollListener {
	public final void onPageSelected(int position) {
		
	}

	NewsPagerScrollListener(NewsListItemViewPager parent, View v) {
		super(v);
		owner = parent;
	}
	
	final NewsListItemViewPager owner;
}

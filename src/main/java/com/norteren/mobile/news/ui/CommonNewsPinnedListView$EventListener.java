package com.norteren.mobile.news.ui;

/**
 * Callbacks for the pull gestures and for item clicks on the list.
 */
public interface CommonNewsPinnedListView$EventListener
	{
		public void onPullUp(CommonNewsPinnedListView view);
		public void onPullDown(CommonNewsPinnedListView view); 
		public void onItemClick(CommonNewsPinnedListView view,int position);
	}

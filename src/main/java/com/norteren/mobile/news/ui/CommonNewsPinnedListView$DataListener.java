package com.norteren.mobile.news.ui;

/**
 * Load outcome callbacks. refresh is true when the load started from index 0.
 */
public interface CommonNewsPinnedListView$DataListener 
	{
		public void onDataError(CommonNewsPinnedListView view,boolean refresh) ;
		public void onDataEmpty(CommonNewsPinnedListView view,boolean refresh);
		public void onDataComplete(CommonNewsPinnedListView view,boolean refresh);
	}

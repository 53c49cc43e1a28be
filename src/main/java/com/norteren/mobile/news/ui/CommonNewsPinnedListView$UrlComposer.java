package com.norteren.mobile.news.ui;

import java.util.List;

/**
 * Alternative to dataUrlFormat. getNextIndex derives the next page offset from the loaded data.
 */
public interface CommonNewsPinnedListView$UrlComposer
	{
		String composeUrlByIndex(long index,int pageCount);
		long getNextIndex(List data);
	}

package com.norteren.mobile.news.ui;

import com.norteren.mobile.news.entities.NewsMeta;

import java.util.Comparator;

/**
 * Orders by publish time, newest first.
 */
final class NewsMetaPublishTimeComparator implements Comparator {
	
	final CommonNewsListResponseListener responseListener;
	
	NewsMetaPublishTimeComparator(final CommonNewsListResponseListener responseListener) {
		this.responseListener = responseListener;
	}
	
	public final int compare(Object object1, Object object2) {
		final NewsMeta newsMeta1 = (NewsMeta) object1;
		final NewsMeta newsMeta2 = (NewsMeta) object2;
		// Example: times 100 and 200 give a positive result, so the item with time 100 sorts
		// after the one with 200.
		return newsMeta2.getPublishTime() > newsMeta1.getPublishTime() ? 1 : (newsMeta2.getPublishTime() < newsMeta1.getPublishTime() ? -1 : 0);
	}
}

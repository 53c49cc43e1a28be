package com.norteren.mobile.news.ui;

import com.norteren.mobile.news.entities.NewsMeta;

import java.util.Comparator;

/**
 * Orders by publish time, newest first.
 */
final class PinnedNewsMetaTimeComparator implements Comparator {

	final CommonNewsPinnedResponseListener responseListener;
	
	PinnedNewsMetaTimeComparator(final CommonNewsPinnedResponseListener responseListener) {
		this.responseListener = responseListener;
	}
	
	public int compare(Object act, Object pet) {
		final NewsMeta news = (NewsMeta) act;
		final NewsMeta progress = (NewsMeta) pet;
		// Example: times 100 and 200 give a positive result, so the item with time 100 sorts
		// after the one with 200.
		return progress.getPublishTime() > news.getPublishTime() ? 1 : (progress.getPublishTime() < news.getPublishTime() ? -1 : 0);
	}
}

/*
 * Holds a reference to a search activity and nothing else.
 */
package com.norteren.mobile.news.activities;

final class SearchActivityRef {
	final SearchActivity activity;

	SearchActivityRef(final SearchActivity activity) {
		this.activity = activity;
	}
}

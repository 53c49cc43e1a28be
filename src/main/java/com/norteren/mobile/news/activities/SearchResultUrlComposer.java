/*
 * Builds the paged search request URL for the result screen.
 */
package com.norteren.mobile.news.activities;

import android.net.Uri;

import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.ui.CommonNewsListView.UrlComposer;

final class SearchResultUrlComposer implements UrlComposer {
	final SearchResultActivity activity;

	SearchResultUrlComposer(final SearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public final String composeUrlByNum(final int start, final int offset) {
		// The keyword is URI-encoded before it fills the string slot, so spaces or symbols in it
		// cannot break the query string. start and offset fill the two integer slots.
		return APIConstants.completeUrl(activity, String.format(
				"http://news.newsportal.example/ajax/index/search?chooseImg=1&q=%s&sn=%d&nu=%d&src=1241", Uri.encode(activity.keyword),
				start, offset));
	}
}

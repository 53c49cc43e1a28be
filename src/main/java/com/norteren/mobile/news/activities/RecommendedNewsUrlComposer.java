/*
 * Builds the paged request URL for the recommended news list.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.constants.APIConstants;
import com.norteren.mobile.news.entities.NewsChannel;
import com.norteren.mobile.news.ui.CommonNewsListView.UrlComposer;

final class RecommendedNewsUrlComposer implements UrlComposer {
	final RecommendedNewsActivity activity;

	RecommendedNewsUrlComposer(final RecommendedNewsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final String composeUrlByNum(final int start, final int offset) {
		// start and offset fill the two integer placeholders and the channel parameters fill the
		// string one. APIConstants.completeUrl then finishes the URL, using the activity as
		// context.
		return APIConstants.completeUrl(activity,
				String.format("http://ms.newsportal.example/ajax/news/UserRecommend?sn=%d&nu=%d&udid=%s&src=1241", start,
						offset,
						NewsChannel.getAllChannelParams(activity, true)));
	}
}

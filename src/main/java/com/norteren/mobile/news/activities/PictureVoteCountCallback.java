/*
 * Receives loaded action counts for the picture news, stores the up and down counts on
 * activity.news and shows them in the count views. The id and comment count are not used.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.loader.UserActionCountDataLoader;

final class PictureVoteCountCallback implements UserActionCountDataLoader.Callback {

	@Override
	public void onDataComplete(long dsecid, int up, int down, int comment) {
		activity.news.ups = up;
		activity.news.downs = down;

		activity.upsCount.setText(String.valueOf(activity.news.ups));
		activity.downsCount.setText(String.valueOf(activity.news.downs));
	}

	PictureVoteCountCallback(PictureDetailActivity activity) {
		this.activity = activity;
	}
	
	final PictureDetailActivity activity;
}

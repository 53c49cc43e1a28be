package com.norteren.mobile.news.activities;

import android.view.View;

import com.norteren.mobile.news.utils.NewsSettings;

final class FlatModeClickListener implements View.OnClickListener{

	final CommentListActivity activity;

	FlatModeClickListener(CommentListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
    public final void onClick(View view) {
		// Mode 0 is flat and ExpandedModeClickListener stores 1. The setting is saved and the
		// forceByTime override dropped before the list and views are updated.
		NewsSettings.setCommentListDisplayMode(activity, 0);
		CommentListActivity.clearForceByTime(activity);
		this.activity.applyDisplayMode();
    }
}

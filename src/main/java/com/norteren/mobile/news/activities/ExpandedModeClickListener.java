package com.norteren.mobile.news.activities;

import android.view.View;

import com.norteren.mobile.news.utils.NewsSettings;

final class ExpandedModeClickListener implements View.OnClickListener{
	
	final CommentListActivity activity;

	ExpandedModeClickListener(CommentListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
    public final void onClick(View view) {
		// Mode 1 is expanded and FlatModeClickListener stores 0. The setting is saved and the
		// forceByTime override dropped before the list and views are updated.
		NewsSettings.setCommentListDisplayMode(activity, 1);
		CommentListActivity.clearForceByTime(activity);
		this.activity.applyDisplayMode();
    }
}

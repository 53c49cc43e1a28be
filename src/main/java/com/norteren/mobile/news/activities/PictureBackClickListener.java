/*
 * Handles back on the picture detail screen. In selection mode it leaves that mode and unchecks
 * the select box; otherwise it finishes the activity with a left-in, right-out transition.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

import com.norteren.news.R;

final class PictureBackClickListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		if (activity.selectionMode) {
			activity.selectionMode = false;
			activity.setSelectionMode(activity.selectionMode);
			activity.selectCheckBox.setChecked(false);
		} else {
			activity.finish();
			activity.overridePendingTransition(R.anim.news_detail_left_in,
					R.anim.news_detail_right_out);
		}
	}

	PictureBackClickListener(PictureDetailActivity activity) {
		this.activity = activity;
	}
	
	final PictureDetailActivity activity;
}

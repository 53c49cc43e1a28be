/*
 * Handles the back control on the news detail screen: it logs a detail_back event, then has the
 * activity finish with its result.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

import com.norteren.mobile.news.constants.CustomEvent;

final class NewsBackClickListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		CustomEvent.logEV(activity, "detail_back");
		activity.finishWithResult();
	}

	NewsBackClickListener(NewsActivity activity) {
		this.activity = activity;
	}
	
	final NewsActivity activity;
}

package com.norteren.mobile.news.ui;

import android.view.View;

import com.norteren.mobile.news.constants.CustomEvent;

/**
 * A tap on the title scrolls the list to its top.
 */
final class LocalTitleClickListener implements View.OnClickListener {
	final LocalNewsView view;

	LocalTitleClickListener(LocalNewsView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		view.newsListView.top();
		CustomEvent.logEV(view.activity, "local_top");
	}
}

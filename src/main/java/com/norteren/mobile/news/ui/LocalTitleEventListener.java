package com.norteren.mobile.news.ui;

import com.norteren.mobile.ui.views.TitleView;

/**
 * The title bar's back button opens the sliding menu.
 */
final class LocalTitleEventListener implements TitleView.OnTitleEventListener {
	final LocalNewsView view;

	LocalTitleEventListener(LocalNewsView view) {
		this.view = view;
	}

	@Override
	public final void onBackClick() {
		view.activity.showBehind();
	}
}

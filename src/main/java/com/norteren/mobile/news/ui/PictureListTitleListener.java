/*
 * Handles title events of the picture list; a back click calls showBehind on the owner's activity.
 */
package com.norteren.mobile.news.ui;

import com.norteren.mobile.ui.views.TitleView.OnTitleEventListener;

final class PictureListTitleListener implements OnTitleEventListener {
	@Override
	public final void onBackClick() {
		owner.activity.showBehind();
	}

	PictureListTitleListener(PictureListView parent) {
		owner = parent;
	}
	final PictureListView owner;
}

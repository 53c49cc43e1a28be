package com.norteren.mobile.news.ui;

import android.view.View;

/**
 * Same as the other comment listeners: forwards to the owner's openCommentList.
 */
final class HotCommentsSecondClickListener implements View.OnClickListener {
	public final void onClick(View view) {
		owner.openCommentList();
	}
	
	HotCommentsSecondClickListener(HotCommentsView parent) {
		owner = parent;
	}
	
	final HotCommentsView owner;
}

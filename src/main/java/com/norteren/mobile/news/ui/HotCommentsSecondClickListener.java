package com.norteren.mobile.news.ui;

import android.view.View;

/**
 * Same as the other comment listeners: forwards to handleCommentClick with the owner.
 */
final class HotCommentsSecondClickListener implements View.OnClickListener {
	public final void onClick(View view) {
		HotCommentsView.handleCommentClick(owner);
	}
	
	HotCommentsSecondClickListener(HotCommentsView parent) {
		owner = parent;
	}
	
	final HotCommentsView owner;
}

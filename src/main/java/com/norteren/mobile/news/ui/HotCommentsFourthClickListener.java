package com.norteren.mobile.news.ui;

import android.view.View;

/**
 * Forwards every click to the shared handleCommentClick with the owner.
 */
final class HotCommentsFourthClickListener implements View.OnClickListener {
	public final void onClick(View view) {
		HotCommentsView.handleCommentClick(owner);
	}
	
	HotCommentsFourthClickListener(HotCommentsView parent) {
		owner = parent;
	}
	
	final HotCommentsView owner;
}

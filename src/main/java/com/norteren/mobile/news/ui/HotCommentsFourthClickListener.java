package com.norteren.mobile.news.ui;

import android.view.View;

/**
 * Forwards every click to the owner's shared openCommentList.
 */
final class HotCommentsFourthClickListener implements View.OnClickListener {
	public final void onClick(View view) {
		owner.openCommentList();
	}
	
	HotCommentsFourthClickListener(HotCommentsView parent) {
		owner = parent;
	}
	
	final HotCommentsView owner;
}

package com.norteren.mobile.news.ui;

import android.view.View;

/**
 * Any click is passed to handleCommentClick with the owning view.
 */
final class HotCommentsFifthClickListener implements View.OnClickListener {
	public final void onClick(View view) {
		HotCommentsView.handleCommentClick(owner);
	}
	
	HotCommentsFifthClickListener(HotCommentsView parent) {
		owner = parent;
	}
	
	final HotCommentsView owner;
}

package com.norteren.mobile.news.ui;

import android.view.View;

/**
 * Any click opens the owning view's comment list.
 */
final class HotCommentsFifthClickListener implements View.OnClickListener {
	public final void onClick(View view) {
		owner.openCommentList();
	}
	
	HotCommentsFifthClickListener(HotCommentsView parent) {
		owner = parent;
	}
	
	final HotCommentsView owner;
}

package com.norteren.mobile.news.ui;

import android.view.View;

/**
 * Any click goes to openCommentList of the owning view.
 */
final class HotCommentsThirdClickListener implements View.OnClickListener {
	public final void onClick(View view) {
		owner.openCommentList();
	}
	
	HotCommentsThirdClickListener(HotCommentsView parent) {
		owner = parent;
	}
	
	final HotCommentsView owner;
}

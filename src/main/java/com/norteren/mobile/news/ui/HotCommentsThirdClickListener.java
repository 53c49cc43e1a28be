package com.norteren.mobile.news.ui;

import android.view.View;

/**
 * Any click goes to HotCommentsView.handleCommentClick for the owning view.
 */
final class HotCommentsThirdClickListener implements View.OnClickListener {
	public final void onClick(View view) {
		HotCommentsView.handleCommentClick(owner);
	}
	
	HotCommentsThirdClickListener(HotCommentsView parent) {
		owner = parent;
	}
	
	final HotCommentsView owner;
}

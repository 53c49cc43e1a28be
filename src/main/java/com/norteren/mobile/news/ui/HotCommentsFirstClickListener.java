/*
 * Forwards every click, whichever view it came from, to openCommentList on the HotCommentsView it
 * was built for.
 */
package com.norteren.mobile.news.ui;

import android.view.View;

final class HotCommentsFirstClickListener implements View.OnClickListener {
	public final void onClick(View view) {
		owner.openCommentList();
	}
	
	HotCommentsFirstClickListener(HotCommentsView parent) {
		owner = parent;
	}
	
	final HotCommentsView owner;
}

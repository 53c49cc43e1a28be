/*
 * Handles a tap on a comment's down action. It hides the action view first, then passes the view
 * and its comment to the view's listener, if one is set.
 */
package com.norteren.mobile.news.ui;

import android.view.View;
import android.view.View.OnClickListener;

final class CommentActionDownListener implements OnClickListener {
	
	final CommentItemActionView actionView;
	
	CommentActionDownListener(final CommentItemActionView actionView) {
		this.actionView = actionView;
	}
	
	public final void onClick(View v) {
		actionView.hide();
		
		if(actionView.listener!=null)
			actionView.listener.onDown(actionView, actionView.comment);
	}
}

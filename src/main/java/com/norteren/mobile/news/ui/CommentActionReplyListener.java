/*
 * Handles a tap on a comment's reply action. It hides the action view first, then passes the view
 * and its comment to the view's listener, if one is set.
 */
package com.norteren.mobile.news.ui;

import android.view.View;
import android.view.View.OnClickListener;

final class CommentActionReplyListener implements OnClickListener {
	
	final CommentItemActionView actionView;
	
	CommentActionReplyListener(final CommentItemActionView actionView) {
		this.actionView = actionView;
	}
	
	public final void onClick(View v) {
		actionView.hide();
		
		if(actionView.listener!=null)
			actionView.listener.onReply(actionView, actionView.comment);
	}
}

/*
 * On click, hides the comment action view first. Then, if a listener is set, it calls that
 * listener's onUp with the view and its comment.
 */
package com.norteren.mobile.news.ui;

import android.view.View;

final class CommentItemClickListener implements View.OnClickListener {
	final CommentItemActionView commentItemActionView;

	CommentItemClickListener(CommentItemActionView commentItemActionView) {
		this.commentItemActionView = commentItemActionView;

	}

	@Override
	public final void onClick(View view) {
		commentItemActionView.hide();
		if (commentItemActionView.listener != null)
			commentItemActionView.listener.onUp(commentItemActionView,
					commentItemActionView.comment);
	}
}

/*
 * Comparator that CommentListCallback uses to sort comments by publishTime; it casts both
 * arguments to Comment.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.entities.Comment;

import java.util.Comparator;

final class CommentTimeComparator implements Comparator {

	final CommentListCallback owner;

	CommentTimeComparator(CommentListCallback callback) {
		super();
		this.owner = callback;
	}

	// newest comments first
	@Override
	public final int compare(Object lhs, Object rhs) {
		Comment first = (Comment) lhs;
		Comment second = (Comment) rhs;

		if (second.publishTime == first.publishTime) {
			return 0;
		}
		// Example: first at 100 and second at 200 returns 1, so the comment at 200 sorts ahead;
		// equal times return 0.
		return (second.publishTime > first.publishTime ? 1 : -1);
	}
}

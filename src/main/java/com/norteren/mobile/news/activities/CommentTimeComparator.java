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
	public final int compare(Object arg0, Object arg1) {
		Comment comment0 = (Comment) arg0;
		Comment comment1 = (Comment) arg1;

		// Equal times compare as 0 so the ordering stays consistent. A later publishTime sorts
		// before an earlier one.
		if (comment1.publishTime == comment0.publishTime) {
			return 0;
		}
		return (comment1.publishTime > comment0.publishTime ? 1 : -1);
	}
}

package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.ui.MyJikeView.UserActionDataHolder;

import java.util.Comparator;

/**
 * Orders holders by action time, newest first.
 */
final class ActionTimeComparator implements Comparator {

	@Override
	public int compare(Object object1, Object object2) {
		UserActionDataHolder h1 = (UserActionDataHolder) object1;
		UserActionDataHolder h2 = (UserActionDataHolder) object2;
		// Example: h1 at 100 and h2 at 200 gives a positive result, so h2 sorts ahead of
		// h1.
		return h2.action.getActionTime() > h1.action.getActionTime() ? 1 : (h2.action.getActionTime() < h1.action.getActionTime() ? -1 : 0);
	}
}

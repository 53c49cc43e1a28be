// Stand-in for the pull-to-refresh fork's OverscrollHelper: when a fling runs the list past an end
// that may be pulled, the wrapper shows a little of that end's loading layout and springs back.
package com.handmark.pulltorefresh.library;

final class OverscrollHelper {

	private OverscrollHelper() {
	}

	static void overScrollBy(PullToRefreshBase<?> view, int deltaY, int scrollY, boolean isTouchEvent) {
		// Touch-driven over-scrolls are the pull gesture itself, which the wrapper handles.
		if (isTouchEvent || view.isRefreshing()) {
			return;
		}
		int newScrollY = deltaY + scrollY;
		PullToRefreshBase.Mode mode = view.getMode();
		if ((newScrollY < 0 && mode.canPullDown()) || (newScrollY > 0 && mode.canPullUp())) {
			int limit = view.defaultHeaderHeight / 2;
			view.setHeaderScroll(Math.max(-limit, Math.min(limit, newScrollY)));
			view.smoothScrollTo(0);
		}
	}
}

package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Adapter;

public class PullToRefreshCascadeView2 extends PullToRefreshBase {

	public PullToRefreshCascadeView2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullToRefreshCascadeView2(Context context, Mode mode) {
		super(context, mode);
	}

	public PullToRefreshCascadeView2(Context context) {
		super(context);
	}

	@Override
	protected CascadeView createRefreshableView(Context context,
			AttributeSet attrs) {
		CascadeView cv = new CascadeView(context, attrs);
		cv.setId(R.id.cascadeview);
		return cv;
	}

	@Override
	protected boolean isReadyForPullDown() {
		// Ready for a pull from the top only when the view sits exactly at scroll offset 0; any
		// positive offset blocks the header pull.
		return ((CascadeView) this.b).getScrollY() == 0;
	}

	@Override
	protected boolean isReadyForPullUp() {
		return ((CascadeView) this.b).isAtBottom();
	}

	@Override
	final void onReset() {
			Adapter adapter = ((CascadeView) this.b).getAdapter();
			// Extra scrolling applies only when the loading view is shown during refresh and the
			// adapter has at least one item; otherwise only the base method runs.
			if (getShowViewWhileRefreshing() && adapter != null
					&& !adapter.isEmpty()) {

				/**
				 * Need to scroll to bring loading view into view
				 */
				switch (getCurrentMode()) {
				case PULL_UP_TO_REFRESH:
					// The footer height is used here as a scroll distance in pixels, not as a list
					// position.
					int selection = getFooterHeight();

					// If we're already pulling the footer onto the screen we
					// don't need to do
					// anything
					if (!((CascadeView) this.b).isAtBottom()) {
						// This will scroll the footer fully into view
						((CascadeView) this.b).scrollBy(0, selection);
					}

					break;

				case PULL_DOWN_TO_REFRESH:
				default:
					getHeaderHeight();
					break;
				}

				super.onReset();
			} else {
				super.onReset();
			}
		
	}
}

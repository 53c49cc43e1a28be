// Stand-in for the pull-to-refresh fork's PullToRefreshExpandableListView: pull-to-refresh around
// an ExpandableListView.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

import com.handmark.pulltorefresh.library.internal.EmptyViewMethodAccessor;

public class PullToRefreshExpandableListView extends PullToRefreshAdapterViewBase<ExpandableListView> {

	/**
	 * This stub has only the layout-inflation constructor; the library class also has constructors
	 * that take just a Context, or a Context and a mode.
	 */
	public PullToRefreshExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ExpandableListView createRefreshableView(Context context, AttributeSet attrs) {
		ExpandableListView lv = new InternalExpandableListView(this, context, attrs);
		lv.setId(android.R.id.list);
		return lv;
	}

	static class InternalExpandableListView extends ExpandableListView implements EmptyViewMethodAccessor {

		final PullToRefreshExpandableListView pullToRefresh;

		InternalExpandableListView(PullToRefreshExpandableListView pullToRefresh, Context context, AttributeSet attrs) {
			super(context, attrs);
			this.pullToRefresh = pullToRefresh;
		}

		@Override
		public void setEmptyView(View emptyView) {
			pullToRefresh.setEmptyView(emptyView);
		}

		@Override
		public void setEmptyViewInternal(View emptyView) {
			super.setEmptyView(emptyView);
		}
	}
}

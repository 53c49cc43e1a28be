// Stand-in for the pull-to-refresh fork's PullToRefreshListView: pull-to-refresh around a ListView
// whose rows can be expanded and shrunk by a ListExpandHelper. As in the library, the list's first
// header row is its own loading row (empty here: the loading layout above the list shows the
// pull), so the app's rows start after it.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.internal.EmptyViewMethodAccessor;

public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

	public PullToRefreshListView(Context context) {
		super(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		ListView lv = new InternalListView(this, context, attrs);
		lv.addHeaderView(new FrameLayout(context), null, false);
		// Uses android.R.id.list so code that looks the list up by that id finds it.
		lv.setId(android.R.id.list);
		return lv;
	}

	public void shrink(int position) {
		((InternalListView) getRefreshableView()).getExpandHelper().shrink(position);
	}

	public void registExpandAnimListener(ListExpandHelper.ExpandAnimListener listener) {
		((InternalListView) getRefreshableView()).getExpandHelper().registExpandAnimListener(listener);
	}

	public void unregistExpandAnimListener(ListExpandHelper.ExpandAnimListener listener) {
		((InternalListView) getRefreshableView()).getExpandHelper().unregistExpandAnimListener(listener);
	}

	public static class InternalListView extends ListView implements EmptyViewMethodAccessor {

		final PullToRefreshListView pullToRefresh;
		private final ListExpandHelper expandHelper = new ListExpandHelper(this);

		public InternalListView(PullToRefreshListView pullToRefresh, Context context, AttributeSet attrs) {
			super(context, attrs);
			this.pullToRefresh = pullToRefresh;
		}

		@Override
		protected void dispatchDraw(Canvas canvas) {
			if (!expandHelper.dispatchDraw(canvas)) {
				super.dispatchDraw(canvas);
			}
		}

		@Override
		public void setEmptyView(View emptyView) {
			pullToRefresh.setEmptyView(emptyView);
		}

		@Override
		public void setEmptyViewInternal(View emptyView) {
			super.setEmptyView(emptyView);
		}

		public ListExpandHelper getExpandHelper() {
			return expandHelper;
		}
	}
}

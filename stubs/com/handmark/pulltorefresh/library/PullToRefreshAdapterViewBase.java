// Stand-in for the pull-to-refresh fork's PullToRefreshAdapterViewBase: pull-to-refresh around an
// AbsListView, ready to pull at the first or last item, with an empty view shown over the list.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.handmark.pulltorefresh.library.internal.EmptyViewMethodAccessor;

public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends PullToRefreshBase<T> {

	private FrameLayout refreshableViewHolder;
	private View emptyView;

	public PullToRefreshAdapterViewBase(Context context) {
		super(context);
	}

	public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullToRefreshAdapterViewBase(Context context, Mode mode) {
		super(context, mode);
	}

	/** The list sits in a frame so that an empty view can be laid over it. */
	@Override
	protected void addRefreshableView(Context context, T refreshableView) {
		refreshableViewHolder = new FrameLayout(context);
		refreshableViewHolder.addView(refreshableView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		addView(refreshableViewHolder, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
	}

	public void setAdapter(ListAdapter adapter) {
		b.setAdapter(adapter);
	}

	public final void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		b.setOnItemClickListener(listener);
	}

	public final void setOnScrollListener(AbsListView.OnScrollListener listener) {
		b.setOnScrollListener(listener);
	}

	/** Moves the view into the frame over the list; the list shows it while its adapter is empty. */
	public final void setEmptyView(View newEmptyView) {
		if (emptyView != null) {
			refreshableViewHolder.removeView(emptyView);
		}
		if (newEmptyView != null) {
			ViewParent parent = newEmptyView.getParent();
			if (parent instanceof ViewGroup) {
				((ViewGroup) parent).removeView(newEmptyView);
			}
			refreshableViewHolder.addView(newEmptyView, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
		}
		emptyView = newEmptyView;
		if (b instanceof EmptyViewMethodAccessor) {
			((EmptyViewMethodAccessor) b).setEmptyViewInternal(newEmptyView);
		} else {
			b.setEmptyView(newEmptyView);
		}
	}

	/**
	 * One row of slack at each end: the lists keep a zero-height loading row at the top (the pinned
	 * list at the bottom too), which the list never reports as the visible edge row.
	 */
	@Override
	protected boolean isReadyForPullDown() {
		Adapter adapter = b.getAdapter();
		if (adapter == null || adapter.isEmpty() || b.getChildCount() == 0) {
			return true;
		}
		if (b.getFirstVisiblePosition() > 1) {
			return false;
		}
		return b.getChildAt(0).getTop() >= b.getPaddingTop();
	}

	@Override
	protected boolean isReadyForPullUp() {
		Adapter adapter = b.getAdapter();
		if (adapter == null || adapter.isEmpty() || b.getChildCount() == 0) {
			return true;
		}
		if (b.getLastVisiblePosition() < b.getCount() - 2) {
			return false;
		}
		View lastChild = b.getChildAt(b.getChildCount() - 1);
		return lastChild.getBottom() <= b.getHeight() - b.getPaddingBottom();
	}
}

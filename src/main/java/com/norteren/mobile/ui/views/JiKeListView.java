/*
 * A ListView that listens to its own scrolling and publishes its latest scroll state in a static
 * field, so other code can check whether a list is idle, being touched or flinging.
 */
package com.norteren.mobile.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

public class JiKeListView extends ListView
						  implements AbsListView.OnScrollListener {
	
	public JiKeListView(Context context) {
		super(context);
		super.setOnScrollListener(this);
	}

	public JiKeListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setOnScrollListener(this);
	}

	public JiKeListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		super.setOnScrollListener(this);
	}
	
	/**
	 * This field is static, so all instances share it, and it holds the state of whichever list
	 * changed state last.
	 */
	public static int mJiKeListViewScrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		mJiKeListViewScrollState = scrollState;
	}
}

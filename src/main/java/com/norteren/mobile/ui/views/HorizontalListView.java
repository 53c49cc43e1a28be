package com.norteren.mobile.ui.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.EdgeEffect;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;

/**
 * A list laid out left to right that scrolls and flings sideways. Children are the adapter's views
 * from firstItemIndex on; mNextX is the scroll position the next layout pass moves to, in pixels
 * from the start of the first item.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

	public interface OnScrollStateChangedListener {
		enum ScrollState {
			SCROLL_STATE_IDLE, SCROLL_STATE_TOUCH_SCROLL, SCROLL_STATE_FLING
		}

		void onScrollStateChanged(ScrollState scrollState);
	}

	ListAdapter mAdapter;
	/** Scroll position wanted by the next layout pass. */
	int mNextX;
	/** Scroll position of the last layout pass. */
	private int mCurrentX;
	/** Adapter position of the first child. */
	int firstItemIndex = 0;
	/** Distance of the first child's left edge from the start of the first item. */
	private int firstItemLeft = 0;
	/** Largest scroll position; known once the last item has been laid out. */
	private int maxX = Integer.MAX_VALUE;
	boolean clicksDisabled = false;
	OnClickListener clickListener;
	final GestureDetector gestureDetector;

	private final Scroller scroller;
	private final DataSetObserver dataObserver = new HorizontalListViewDataObserver(this);
	private boolean dataChanged = false;
	private OnScrollStateChangedListener.ScrollState scrollState = OnScrollStateChangedListener.ScrollState.SCROLL_STATE_IDLE;
	private View touchedChild;
	private final LinkedList<View> recycledViews = new LinkedList<View>();
	private final EdgeEffect leftEdge;
	private final EdgeEffect rightEdge;

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		gestureDetector = new GestureDetector(context, new HorizontalListViewGestureListener(this, (byte) 0));
		setOnTouchListener(new HorizontalListViewTouchListener(this));
		leftEdge = new EdgeEffect(context);
		rightEdge = new EdgeEffect(context);
		setWillNotDraw(false);
	}

	@Override
	public ListAdapter getAdapter() {
		return mAdapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (mAdapter != null) {
			mAdapter.unregisterDataSetObserver(dataObserver);
		}
		mAdapter = adapter;
		if (mAdapter != null) {
			mAdapter.registerDataSetObserver(dataObserver);
		}
		reset();
	}

	@Override
	public View getSelectedView() {
		// Selection is not supported.
		return null;
	}

	@Override
	public void setSelection(int position) {
		// Selection is not supported.
	}

	/** A click on the view where no item was hit. */
	@Override
	public void setOnClickListener(OnClickListener listener) {
		clickListener = listener;
	}

	/** Drops every child and goes back to the start. */
	void reset() {
		stopFling();
		removeAllViewsInLayout();
		recycledViews.clear();
		firstItemIndex = 0;
		firstItemLeft = 0;
		mCurrentX = 0;
		mNextX = 0;
		maxX = Integer.MAX_VALUE;
		requestLayout();
	}

	/** The next layout pass rebuilds the children from the adapter at the current position. */
	void markDataChanged() {
		dataChanged = true;
	}

	void stopFling() {
		scroller.forceFinished(true);
		setCurrentScrollState(OnScrollStateChangedListener.ScrollState.SCROLL_STATE_IDLE);
	}

	void setCurrentScrollState(OnScrollStateChangedListener.ScrollState state) {
		scrollState = state;
	}

	/** Keeps a parent list from taking over the touches while this view scrolls sideways. */
	void requestParentNotInterceptTouch(boolean disallow) {
		ViewParent parent = getParent();
		if (parent != null) {
			parent.requestDisallowInterceptTouchEvent(disallow);
		}
	}

	/** Index among the children of the one under the point, or -1. */
	int getChildIndex(int x, int y) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
				return i;
			}
		}
		return -1;
	}

	/** Shows the edge glow while a scroll pulls past either end. */
	void pullEdge(int scrolledBy) {
		if (getWidth() == 0) {
			return;
		}
		if (mNextX < 0) {
			leftEdge.onPull(Math.abs(scrolledBy) / (float) getWidth());
			invalidate();
		} else if (mNextX > maxX) {
			rightEdge.onPull(Math.abs(scrolledBy) / (float) getWidth());
			invalidate();
		}
	}

	/** Takes the pressed state off the child touched down on. */
	void resetTouchState() {
		if (touchedChild != null) {
			touchedChild.setPressed(false);
			touchedChild = null;
		}
	}

	boolean onDown(MotionEvent e) {
		// A touch stops a fling; the child under the finger shows pressed.
		stopFling();
		resetTouchState();
		int index = getChildIndex((int) e.getX(), (int) e.getY());
		if (index >= 0 && !clicksDisabled) {
			touchedChild = getChildAt(index);
			touchedChild.setPressed(true);
		}
		return true;
	}

	boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		resetTouchState();
		scroller.fling(mNextX, 0, (int) -velocityX, 0, 0, maxX == Integer.MAX_VALUE ? Integer.MAX_VALUE : maxX, 0, 0);
		setCurrentScrollState(OnScrollStateChangedListener.ScrollState.SCROLL_STATE_FLING);
		requestLayout();
		return true;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		boolean handled = super.dispatchTouchEvent(event);
		int action = event.getAction() & MotionEvent.ACTION_MASK;
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			resetTouchState();
			leftEdge.onRelease();
			rightEdge.onRelease();
			if (scroller.isFinished()) {
				setCurrentScrollState(OnScrollStateChangedListener.ScrollState.SCROLL_STATE_IDLE);
			}
			// A drag past either end springs back to it.
			requestLayout();
		}
		return handled;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Without a fixed height the view is as tall as its first item.
		if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && mAdapter != null && mAdapter.getCount() > 0) {
			View child = mAdapter.getView(0, mAdapter.getViewTypeCount() == 1 ? recycledViews.poll() : null, this);
			measureChild(child);
			int height = child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
			if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
				height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
			}
			recycleView(child);
			setMeasuredDimension(getMeasuredWidth(), height);
		}
	}

	private void measureChild(View child) {
		ViewGroup.LayoutParams lp = child.getLayoutParams();
		if (lp == null) {
			lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
			child.setLayoutParams(lp);
		}
		int widthSpec = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
				: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		int available = getHeight() > 0 ? getHeight() - getPaddingTop() - getPaddingBottom() : 0;
		int heightSpec;
		if (lp.height > 0) {
			heightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
		} else if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT && available > 0) {
			heightSpec = MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY);
		} else if (available > 0) {
			heightSpec = MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST);
		} else {
			heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		}
		child.measure(widthSpec, heightSpec);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (mAdapter == null) {
			return;
		}
		if (dataChanged) {
			// Rebuild at the same place with the new data.
			int oldX = mCurrentX;
			recycleAll();
			firstItemIndex = 0;
			firstItemLeft = 0;
			mCurrentX = 0;
			maxX = Integer.MAX_VALUE;
			mNextX = oldX;
			dataChanged = false;
		}
		if (scroller.computeScrollOffset()) {
			mNextX = scroller.getCurrX();
		}
		if (mNextX < 0) {
			mNextX = 0;
			scroller.forceFinished(true);
		}

		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		removeLeftItems();
		removeRightItems(width);
		fillRight(width);
		fillLeft();
		if (mNextX > maxX) {
			mNextX = maxX;
			scroller.forceFinished(true);
			removeLeftItems();
			fillLeft();
		}
		positionItems();
		mCurrentX = mNextX;

		if (!scroller.isFinished()) {
			post(new HorizontalListViewLayoutRunnable(this));
		} else if (scrollState == OnScrollStateChangedListener.ScrollState.SCROLL_STATE_FLING) {
			setCurrentScrollState(OnScrollStateChangedListener.ScrollState.SCROLL_STATE_IDLE);
		}
	}

	private void recycleAll() {
		while (getChildCount() > 0) {
			View child = getChildAt(0);
			removeViewInLayout(child);
			recycleView(child);
		}
	}

	/** Drops children that have scrolled out past the left edge. */
	private void removeLeftItems() {
		while (getChildCount() > 0) {
			View child = getChildAt(0);
			if (firstItemLeft + child.getMeasuredWidth() > mNextX) {
				break;
			}
			firstItemLeft += child.getMeasuredWidth();
			firstItemIndex++;
			removeViewInLayout(child);
			recycleView(child);
		}
	}

	/** Drops children that have scrolled out past the right edge. */
	private void removeRightItems(int width) {
		int right = firstItemLeft;
		for (int i = 0; i < getChildCount(); i++) {
			right += getChildAt(i).getMeasuredWidth();
		}
		while (getChildCount() > 0) {
			View child = getChildAt(getChildCount() - 1);
			int childLeft = right - child.getMeasuredWidth();
			if (childLeft < mNextX + width) {
				break;
			}
			right = childLeft;
			removeViewInLayout(child);
			recycleView(child);
		}
	}

	private void fillRight(int width) {
		int right = firstItemLeft;
		for (int i = 0; i < getChildCount(); i++) {
			right += getChildAt(i).getMeasuredWidth();
		}
		int count = mAdapter.getCount();
		int next = firstItemIndex + getChildCount();
		while (right < mNextX + width && next < count) {
			View child = obtainView(next);
			addViewInLayout(child, -1, child.getLayoutParams(), true);
			right += child.getMeasuredWidth();
			next++;
		}
		if (next >= count) {
			maxX = Math.max(0, right - width);
		}
	}

	private void fillLeft() {
		while (firstItemLeft > mNextX && firstItemIndex > 0) {
			firstItemIndex--;
			View child = obtainView(firstItemIndex);
			addViewInLayout(child, 0, child.getLayoutParams(), true);
			firstItemLeft -= child.getMeasuredWidth();
		}
	}

	private View obtainView(int position) {
		View child = mAdapter.getView(position, mAdapter.getViewTypeCount() == 1 ? recycledViews.poll() : null, this);
		measureChild(child);
		return child;
	}

	private void recycleView(View child) {
		if (mAdapter.getViewTypeCount() == 1) {
			recycledViews.add(child);
		}
	}

	private void positionItems() {
		int x = getPaddingLeft() + firstItemLeft - mNextX;
		int top = getPaddingTop();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int childWidth = child.getMeasuredWidth();
			child.layout(x, top, x + childWidth, top + child.getMeasuredHeight());
			x += childWidth;
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		int height = getHeight() - getPaddingTop() - getPaddingBottom();
		if (!leftEdge.isFinished()) {
			int restoreCount = canvas.save();
			canvas.rotate(270);
			canvas.translate(-height + getPaddingTop(), 0);
			leftEdge.setSize(height, getWidth());
			if (leftEdge.draw(canvas)) {
				invalidate();
			}
			canvas.restoreToCount(restoreCount);
		}
		if (!rightEdge.isFinished()) {
			int restoreCount = canvas.save();
			canvas.rotate(90);
			canvas.translate(-getPaddingTop(), -getWidth());
			rightEdge.setSize(height, getWidth());
			if (rightEdge.draw(canvas)) {
				invalidate();
			}
			canvas.restoreToCount(restoreCount);
		}
	}
}

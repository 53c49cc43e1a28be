/*
 * Lays out adapter items in a vertical staggered grid. Each new position goes into whichever
 * column currently ends highest, and its bounds are recorded in content coordinates that stay
 * fixed until a reset. onLayout fills the first screen; every scroll change then detaches
 * off-screen views into a recycling stack and attaches recorded or newly placed items at either
 * edge. ItemInfo records, per-column position lists and one Range per column track which rows are
 * attached. Touch input scrolls directly on ACTION_MOVE and through a GestureDetector for flings,
 * taps and long presses, holding scrollY between zero and a limit taken from the tallest column.
 * Adapter changes only set a flag, so the next layout pass clears everything and rebuilds from
 * position 0.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.Stack;

/**
 * Multi-column (cascade) adapter view.
 * Click supporter
 * Long Click supporter
 * No Selectable
 */
public class CascadeView extends AdapterView {	
	/**
	 * Value of firstVisible before a layout pass has placed any item; the scroll handlers do
	 * nothing while it holds.
	 */
	public static final int INVALID_POSITION = -1;
	public static final int PULL_DOWN_REFRESH = 1;
	public static final int PULL_NONE = 0;
	public static final int PULL_NOT_READY = 4;
	public static final int PULL_REFRESHING = 3;
	public static final int PULL_UP_REFRESH = 2;
	private final int defaultMode = 0;
	private final int altMode = 1;
	private final int touchSlop;
	private final int shortTapTimeout;
	private final int longPressTimeout;
	/**
	 * Fed every event by onTouchEvent before that method's own switch runs. The scrollState codes
	 * it sets decide whether a later tap counts as a click.
	 */
	private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
		
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			// State 4 marks a fling. Clearing atScrollLimit lets computeScroll pin the fling at
			// either end.
			scrollState = 4;
			atScrollLimit = false;
			setPressed(false);
			highlightRect.setEmpty();
			
			// Caps the fling speed at 6000 px/s either way, so a 9000 px/s flick flings like a
			// 6000 px/s one.
			if (velocityY > 6000.0f) {
				velocityY = 6000.0f;
			} else if (velocityY < -6000.0f) {
				velocityY = -6000.0f;
			}
			// The velocity is negated because an upward finger movement, with negative velocity,
			// must raise scrollY. The maximum Y is left open; onScrollChanged and computeScroll
			// stop the fling at scrollLimit instead.
			scroller.fling(0, getScrollY(), 0, (int) -velocityY, 0, 0, 0, Integer.MAX_VALUE);
			return false;
		}
		
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2,
				float distanceX, float distanceY) {
			// Only records that a drag is under way, so the release is not taken as a tap. The
			// content itself is moved by ACTION_MOVE in onTouchEvent.
			scrollState = 3;
			setPressed(false);
			highlightRect.setEmpty();
			invalidate();
			return false;
		}

		/** 
		 * This one be called after onTouchUp , if this not be fling or onScroll . 
		 *  
		 */
		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			boolean handled = false;

			// State 0 means no scroll or fling was reported since ACTION_DOWN, so the touch is a
			// real tap.
			if (scrollState == 0) {
				// Drops the pressed-state runnable that ACTION_DOWN delayed and posts it again to
				// run at once.
				removeCallbacks(performSelect);

				ItemInfo item = itemAt(e);
				if (item != null) {
					// Grows the highlight by half a margin on every side so the selector also
					// covers the gaps to the neighbours. With 10 px margins, an item at left 10
					// gets a highlight starting at 5.
					highlightRect.set(
							item.bounds.left - marginBetweenColumns / 2,
							item.bounds.top - marginBetweenRows / 2,
							item.bounds.right + marginBetweenColumns / 2,
							item.bounds.bottom + marginBetweenRows / 2);
				}
			
				post(performSelect);
				
				pressedItem = itemAt(e);
				
				// If click, need do this 				
				if (getOnItemClickListener() != null && pressedItem != null && !clickSuppressed && clickEnabled) {
					getOnItemClickListener().onItemClick(CascadeView.this, null, pressedItem.position, pressedItem.position);
				}
				
				handled = true;
			} else {
				// A tap after a scroll or fling only clears the pressed look.
				setPressed(false);
				highlightRect.setEmpty();
				invalidate();
			}
			return handled;
		}
		
		@Override
		public void onLongPress(MotionEvent e) {
			// A long press counts only if the finger has not started a scroll or fling since
			// touching down.
			if (scrollState == 0) {
				pressedItem = itemAt(e);
				if (getOnItemLongClickListener() != null && pressedItem != null && clickEnabled) {
					getOnItemLongClickListener().onItemLongClick(CascadeView.this, null, pressedItem.position, pressedItem.position);
				}
			}
		}
		
	};
	
	private GestureDetector gestureDetector = null;
	Scroller scroller = null;
	/**
	 * downY is overwritten on every ACTION_MOVE, so each move scrolls by the distance since the
	 * previous event.
	 */
	float downX, downY; 	  // Used to store event coordinations.
	Drawable selector; 		  // Used to show pressed status while clicking event happend.
	boolean clickSuppressed;
	boolean clickEnabled = true;     // Cleared when focus is lost.
	boolean selectorVisible = true;  // Cleared when focus is lost.
	/**
	 * Created lazily on the first ACTION_DOWN that is not interrupting a fling.
	 */
	PerformSelect performSelect;
	ItemInfo pressedItem;
	private Adapter adapter = null;
	/**
	 * Per column, the first and last rows (indexes into that column's position list) whose views
	 * are attached; both are Range.INVALIDE when none are.
	 */
	private Range [] ranges;
	private int columnCount = 0;
	int marginBetweenColumns = 0;
	int marginBetweenRows = 0;
	private int [] columnHeights = null; // every column's current bottom edge
	private int columnWidth = 0; // every column's width
	/**
	 * Refreshed by onMeasure and by the data set observer. Layout and scroll filling never place a
	 * position at or beyond it.
	 */
	int itemCount = 0;
	int previousItemCount = 0;
	Handler handler;
	/**
	 * Largest allowed scrollY: the tallest column's bottom minus the view height plus the bottom
	 * padding, floored at 0. While it is -2, the clamps in touch, fling and computeScroll handling
	 * are skipped.
	 */
	private int scrollLimit = -2;
	/*
	 * Largest scroll limit seen so far; plus the view height, it is reported as the vertical scroll range.
	 * -2 while unknown.
	 */
	private int scrollRange = -2;
	/**
	 * Set when a fling or release has been stopped at scrollLimit. computeScroll then skips its
	 * own clamping and runs fillTop once the scroller has settled.
	 */
	private boolean atScrollLimit = false;
	/**
	 * Views detached by scrolling or clearing are pushed here and offered back to the adapter as
	 * convertView.
	 */
	private CachedView viewCache = new CachedView(); 
	private boolean supportSort = false;
	/**
	 * Smallest adapter position among attached views. It changes only when views are removed from
	 * the top or fillTop adds some.
	 */
	private int firstVisible = INVALID_POSITION;
	/*
	 * columnViews: the attached views of every column.
	 * columnItems: the adapter positions laid out in every column.
	 */
	private List columnViews = null;
	private List columnItems = null;
	/*
	 * ItemInfos keyed by adapter position.
	 */
	private LongSparseArray itemInfos = null;
	/*
	 * Maps item bounds to their ItemInfo, used to find the item under a touch event.
	 */
	private HashMap rectItems = null;
	private int spareCount = 0;
	/**
	 * Created on the first setAdapter and moved from adapter to adapter after that.
	 */
	private CascadeDataSetObserver dataSetObserver = null;
	private OnRefreshListener refreshListener;
	// -1 none, 0 touched down, 3 scrolling, 4 flinging
	int scrollState = -1;
	private boolean enablePullUp = true;
	/*
	 * Whenever there are layout changes, we need to recalculate the height of every column and their associated CascadeItemInfos.
	 * But before this calculation we need to recycle the existing views.
	 */
	boolean needsReset = false;
	/**
	 * Drawn behind the children by dispatchDraw; an empty rect draws nothing.
	 */
	Rect highlightRect;
	
	public CascadeView(Context context) {
		super(context);
		
		touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
		shortTapTimeout = ViewConfiguration.getTapTimeout() / 2;
		longPressTimeout = ViewConfiguration.getLongPressTimeout();
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				int what = msg.what;
			}
		};
		highlightRect = new Rect();
		// init runs after highlightRect exists. Its final setColumnCount call goes through
		// clearItems, which needs the collections init creates first.
		init();
	}
	
	public CascadeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
		shortTapTimeout = ViewConfiguration.getTapTimeout() / 2;
		longPressTimeout = ViewConfiguration.getLongPressTimeout();
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				int what = msg.what;
			}
		};
		highlightRect = new Rect();
		init();
	}
	
    public CascadeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        
		touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
		shortTapTimeout = ViewConfiguration.getTapTimeout() / 2;
		longPressTimeout = ViewConfiguration.getLongPressTimeout();
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				int what = msg.what;
			}
		};
		highlightRect = new Rect();
		init();
    }
	
	/**
	 * Builds the gesture detector, scroller and bookkeeping collections, then sets the default of
	 * two columns. That call comes last because it clears and rebuilds those collections.
	 */
	private void init() {
		Context context = getContext();
		gestureDetector = new GestureDetector(context, gestureListener);
		
		scroller = new Scroller(context);
		itemInfos = new LongSparseArray();
		rectItems = new HashMap();
		
		columnItems = new ArrayList();
		columnViews = new ArrayList();
		
		// Falls back to the platform list selector background when no selector has been set.
		if (selector == null) {
			selector = getResources().getDrawable(android.R.drawable.list_selector_background);
		}

		TypedArray a = context.getTheme().obtainStyledAttributes(R.styleable.View);
		// Loads the scrollbar attributes from the theme. setWillNotDraw(false) lets the view's own
		// draw pass, including the vertical scrollbar, run.
		initializeScrollbars(a);
		a.recycle();
		setVerticalScrollBarEnabled(true);
		setWillNotDraw(false);
		setColumnCount(2);
	}
	
	/**
	 * Reports the content height as the largest scroll limit seen plus one view height. With a
	 * height of 800 and a scroll range of 1200, the range is 2000 against an extent of 800. Before
	 * any limit is known it equals the height, so no scrollbar movement shows.
	 */
	@Override
	protected int computeVerticalScrollRange() {
		if (scrollRange == -2) {
			return getHeight();
		} else {
			return scrollRange + getHeight();
		}
	}
	
	/**
	 * Rebuilds the column bookkeeping and drops laid-out items; the next layout places them again.
	 * A count of 0 or less leaves no columns, and onLayout then places nothing.
	 */
	public void setColumnCount(int cnt) {
		// The old columns' views go back to the cache before the columns are rebuilt.
		clearItems();
		// Negative counts are stored as 0 and the per-column arrays are dropped.
		columnCount = cnt;
		if (columnCount <= 0) {
			columnCount = 0;
			columnHeights = null;
			ranges = null;
		} else {
			columnHeights = new int[columnCount];
			ranges = new Range[columnCount];
		}
		rectItems.clear();
		columnItems.clear();
		columnViews.clear();
		// One position list, one attached-view deque and one Range for each new column; clearItems
		// above only reset the old ones.
		for (int i = 0; i < columnCount; i++) {
			columnItems.add(new ArrayList());
			columnViews.add(new LinkedList());
			ranges[i] = new Range();
		}
		requestLayout();
	}
	
	public void setOnRefreshListener(OnRefreshListener l) {
		refreshListener = l;
	}
	
	public void setEnablePullUp(boolean enable) {
		enablePullUp = enable;
	}

	/**
	 * INVALID_POSITION until a layout pass has placed items.
	 */
	@Override
	public int getFirstVisiblePosition() {
		return firstVisible;
	}
	
	public int getColumnCount() {
		return columnCount;
	}

	public void setMarginBetweenColumns(int margin) {
		marginBetweenColumns = margin;
	}
	
	public int getMarginBetweenColumns() {
		return marginBetweenColumns;
	}
	
	public void setMarginBetweenRows(int margin) {
		marginBetweenRows = margin;
	}
	
	public int getMarginBetweenRows() {
		return marginBetweenRows;
	}
	
	public void setSupportSort(boolean support) {
		supportSort = support;
	}
	
	public boolean isSortSupport() {
		return supportSort;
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

	/**
	 * Clearing leaves no children, so the requested layout takes onLayout's first-fill branch and
	 * starts again from position 0.
	 */
	public void resetItemViews() {
		clearItems();
		requestLayout();
	}
	
	/**
	 * Forgets every recorded bound and column height, sends all attached views to the cache and
	 * marks the scroll limits unknown. columnHeights and ranges must already match columnCount.
	 * rectItems is left for onLayout to clear.
	 */
	private void clearItems() {
		removeAllViewsInLayout();
		
		itemInfos.clear();
		
		columnItems.clear();
		for (int column = 0; column < columnCount; column++) {
			columnItems.add(new ArrayList());
			columnHeights[column] = 0;
			ranges[column].reset();
		}
		for (int column = 0; column < columnCount; column++) {
			LinkedList views = (LinkedList) columnViews.get(column);
			// Views go to the cache before their deque is cleared, so the adapter can reuse them
			// on the next fill.
			for (View v : (LinkedList<View>)views) {
				viewCache.putView(v);
			}
			views.clear();
		}
		
		firstVisible = INVALID_POSITION;
		
		scrollLimit = -2;
		
		scrollRange = -2;
		
	}
	
	/**
	 * The one observer moves from the old adapter to the new one. A null adapter is accepted;
	 * onLayout then returns early.
	 */
	@Override
	public void setAdapter(Adapter adapter) {
		if (dataSetObserver == null) {
			dataSetObserver = new CascadeDataSetObserver(this);
		}
		
		if (this.adapter != null) {						// The user changed the adapter.
			this.adapter.unregisterDataSetObserver(dataSetObserver);
		}
		
		this.adapter = adapter;
		
		if (this.adapter != null) {
			this.adapter.registerDataSetObserver(dataSetObserver);
		}

		resetItemViews();
	}
	
	@Override
	public Adapter getAdapter() {
		return adapter;
	}
	
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		int paddingH = getPaddingLeft() + getPaddingRight();
		int paddingV = getPaddingTop() + getPaddingBottom();
		int marginH = marginBetweenColumns * (columnCount - 1);
		
		// itemCount is refreshed here so the following layout pass sees the adapter's current
		// size.
		itemCount = adapter == null ? 0 : adapter.getCount();
		
		int autoWidth = 0;
		int autoHeight = 0;
		View child = null;
		if (itemCount > 0 && (widthMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.UNSPECIFIED)) {
			child = obtainFirstViewForMeasure();
			measureCascadeChild(child, widthMeasureSpec);
			autoWidth = child.getMeasuredWidth();
			autoHeight = child.getMeasuredHeight();
			viewCache.putView(child);
		}
		final int width = widthMode == MeasureSpec.UNSPECIFIED ?
				paddingH + marginH + (autoWidth * columnCount) + getVerticalScrollbarWidth() : widthSize;
		final int height = heightMode == MeasureSpec.UNSPECIFIED ? 
				paddingV + autoHeight + getVerticalFadingEdgeLength() * 2 : heightSize;
		
		setMeasuredDimension(width, height);
	}
	
	
	/**
	 * Both branches end by asking the adapter for position 0.
	 */
	protected View obtainFirstViewForMeasure() {
		View view = null;
		if (supportSort) {
			view = obtainSortableView(0, 0);
		} else {
			view = obtainView(0);
		}
		return view;
	}

	/**
	 * Asks the adapter for position 0 with a cached view as convertView; the arguments do not
	 * change the result.
	 */
	protected View obtainSortableView(int position, int column) {
		View view = null;
		view = viewCache.get();
		return adapter.getView(0, view, this);
	}
	
	/**
	 * Pops a recycled view, or null when the cache is empty, and lets the adapter rebind it for
	 * the position.
	 */
	protected View obtainView(int position) {
		View v = null;
		v = viewCache.get();
		return adapter.getView(position, v, this);
	}
	
	/**
	 * Measures a child for one column out of the parent's width spec. A missing LayoutParams is
	 * replaced with WRAP_CONTENT in both directions and attached to the child. A positive
	 * lp.height is enforced exactly; otherwise the height is left unspecified.
	 */
	protected void measureCascadeChild(View child, int parentWidthMeasureSpec) {
		LayoutParams lp = (LayoutParams) child.getLayoutParams();
		int widthMode = MeasureSpec.getMode(parentWidthMeasureSpec);
		int widthMeasureSpec = parentWidthMeasureSpec;
		int width = MeasureSpec.getSize(parentWidthMeasureSpec);
		int paddingH = getPaddingLeft() + marginBetweenColumns;
		int paddingH2 = getPaddingRight() + marginBetweenColumns;
		if (null == lp) {
			lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			child.setLayoutParams(lp);
		}
		int childWidthSpec = widthMeasureSpec;
		if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) {
			// Subtracts both paddings, an outer margin on each side and the margins between
			// columns, then divides. For 720 px, no padding, 10 px margins and 2 columns: (720 -
			// 10 - 10 - 10) / 2 = 345.
			childWidthSpec = MeasureSpec.makeMeasureSpec((width - paddingH - paddingH2 - marginBetweenColumns * (columnCount - 1)) / columnCount, widthMode);
		}
		childWidthSpec = getChildMeasureSpec(childWidthSpec, 0, lp.width);
		int childHeightSpec;
		if (lp.height > 0) { // MATCH_PARENT and WRAP_CONTENT are negative
			childHeightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec);
	}

	/**
	 * Fixes the width at the current columnWidth and leaves the height free, so each item picks
	 * its own height; that is what staggers the columns.
	 */
	protected void measureCascadeChild(View child) {
		int childWidthSpec = MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY);
		int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		child.measure(childWidthSpec, childHeightSpec);
	}

	/*
	 * calculate how much space is available to be allocated to every column (on LTR layout direction).
	 */
	protected int caculateChildWidth(int parentWidth, int paddingH) {
		return (parentWidth - paddingH - (columnCount - 1) * marginBetweenColumns) / columnCount;
	}
	
	@Override
	protected void onLayout(boolean changed, int L, int T, int R, int B) {
		super.onLayout(changed, L, T, R, B);
		
		if (null == adapter) {
			return;
		}
		if (columnCount == 0) {
			return;
		}
		// Hit rectangles are rebuilt on every pass from the views that end up attached.
		rectItems.clear();
		int width = R - L;
		int paddingH = getPaddingLeft() + marginBetweenColumns;
		int paddingH2 = getPaddingRight() + marginBetweenColumns;
		
		//calculate how much space is available to be allocated to every column (on LTR layout direction).
		columnWidth = (width - paddingH - paddingH2 - (columnCount - 1) * marginBetweenColumns) / columnCount;
		
		// needsReset is set by the data set observer. Clearing here removes every child, so the
		// branch below places items again from position 0.
		if (needsReset) {
			clearItems();
			needsReset = false;
		}
		
		// First fill. Positions are placed in order into the shortest column and recorded whether
		// or not they are visible. Only items overlapping the viewport, measured at the current
		// scrollY, get an attached view.
		if (getChildCount() <= 0) {
			int index = 0;
			int childCount = itemCount;
			int paddingTop = getPaddingTop();
			int parentHeight = B - T;
			int paddingBottom = getPaddingBottom();
			int height2 = parentHeight - paddingBottom;
			for (int c = 0; c < columnCount; c++) {
				// Every column starts below the top padding plus one row margin. Row 0 adds no
				// further margin; each later row adds one above itself.
				columnHeights[c] = paddingTop + marginBetweenRows;
				ranges[c].reset();
			}
			int scrollTop = getScrollY();
			int topEdge = paddingTop + marginBetweenRows + scrollTop;
			int bottomEdge = height2 + scrollTop;
			int childTop = 0;
			// Stops once the shortest column's bottom reaches the viewport bottom, so every column
			// is filled to at least the visible edge, or when the adapter runs out.
			while (index < childCount && childTop < bottomEdge) {
				// Ties go to the lowest column index, so the first items fill columns left to
				// right.
				int columnIndex = shortestColumn(columnHeights);
				View child = obtainView(index);
				ItemInfo info = new ItemInfo();
				info.position = index;
				info.column = columnIndex;
				info.row = ((ArrayList)columnItems.get(columnIndex)).size();
				measureCascadeChild(child);
				int childHeight = child.getMeasuredHeight();
				int totalPaddingLeft = getPaddingLeft() + marginBetweenColumns;
				info.bounds.left = totalPaddingLeft + ((columnWidth + marginBetweenColumns) * columnIndex);
				info.bounds.right = info.bounds.left + columnWidth;
				info.bounds.top = columnHeights[columnIndex];
				if (info.row != 0) {
					info.bounds.top += marginBetweenRows;
				}
				info.bounds.bottom = info.bounds.top + childHeight;
				// Foreign LayoutParams are wrapped so the adapter position can be stored on the
				// view. The scroll code relies on it to find a view's ItemInfo.
				ViewGroup.LayoutParams lp = child.getLayoutParams();
				if (null == lp) {
					lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				} else if (!(lp instanceof LayoutParams)) {
					lp = new LayoutParams(lp);
				}
				((LayoutParams) lp).position = index;
				itemInfos.put(index, info);
				((ArrayList)columnItems.get(columnIndex)).add(index);
				columnHeights[columnIndex] = info.bounds.bottom;
				// Overlap test against the viewport in content coordinates. topEdge already
				// includes the row margin.
				if (info.bounds.top < bottomEdge && info.bounds.bottom > topEdge) {
					// The first attached row of a column becomes the range start; each later one
					// moves the range end.
					if (ranges[columnIndex].start == Range.INVALIDE) {
						ranges[columnIndex].start = info.row;
					}
					ranges[columnIndex].end = info.row;
					addViewInLayout(child, -1, lp, true);
					child.layout(info.bounds.left, info.bounds.top, info.bounds.right, info.bounds.bottom);
					((LinkedList)columnViews.get(columnIndex)).add(child);
					rectItems.put(info.bounds, info);
				}
				childTop = columnHeights[shortestColumn(columnHeights)];
				index++;
			}
			// Marks layout as done, which turns on the scroll handlers.
			firstVisible = 0;
			updateBottomLimit();
		} else {
			// Later passes only measure again and place the already attached views at their
			// recorded bounds. A changed measured height does not move any item.
			for (int c = 0; c < columnCount; c++) {
				int cnt = ((LinkedList) columnViews.get(c)).size();
				for (int i = 0; i < cnt; i++) {
					View child = (View) ((LinkedList) columnViews.get(c)).get(i);
					LayoutParams lp = (LayoutParams) child.getLayoutParams();
					ItemInfo info = (ItemInfo) itemInfos.get(lp.position);
					measureCascadeChild(child);
					child.layout(info.bounds.left, info.bounds.top, info.bounds.right, info.bounds.bottom);
					rectItems.put(info.bounds, info);
				}
			}
		}
		
	}
	
	/**
	 * Picks the tallest column (ties go to the lowest index). With a tallest bottom of 2000,
	 * height 800 and bottom padding 20, scrollLimit is 2000 - 800 + 20 = 1220, so content bottom
	 * 2000 meets the visible bottom 780. scrollRange keeps the largest limit seen.
	 */
	private void updateBottomLimit() {
		int tempColumn = 0;
		int[] ch = columnHeights;
		for (int index = 1; index < ch.length; index++) {
			if (ch[index] > ch[tempColumn]) {
				tempColumn = index;
			}
		}
		scrollLimit = columnHeights[tempColumn] - getHeight() + getPaddingBottom();
		if (scrollLimit < 0) {
			scrollLimit = 0;
		}
		if (scrollRange < scrollLimit) {
			scrollRange = scrollLimit;
		}
	}
	
	/**
	 * Attaches a view for a position at the bottom of its column. A recorded position keeps its
	 * bounds. An unrecorded one is placed like in onLayout, which grows its column and the scroll
	 * limit; this assumes all lower positions are already recorded. Either way the column's range
	 * end moves to the item's row.
	 */
	private void appendItem(int index) {
		ItemInfo info = (ItemInfo) itemInfos.get(index);
		int paddingH = getPaddingLeft();
		int totalWidth = marginBetweenColumns;
		int totalPaddingLeft = paddingH + totalWidth;
		View child = obtainView(index);
		measureCascadeChild(child);
		int childHeight = child.getMeasuredHeight();
		// No record means the position has never been laid out, so it gets the shortest column and
		// the next row there.
		if (info == null) {
			int columnIndex = shortestColumn(columnHeights);
			info = new ItemInfo();
			info.position = index;
			info.column = columnIndex;
			info.row = ((ArrayList)columnItems.get(columnIndex)).size();
			info.bounds.left = totalPaddingLeft + ((columnWidth + marginBetweenColumns) * columnIndex);
			info.bounds.right = info.bounds.left + columnWidth;
			info.bounds.top = columnHeights[columnIndex];
			if (info.row != 0) {
				info.bounds.top += marginBetweenRows;
			}
			info.bounds.bottom = info.bounds.top + childHeight;
			((ArrayList)columnItems.get(columnIndex)).add(index);
			columnHeights[columnIndex] = info.bounds.bottom;
			updateBottomLimit();
		}
		itemInfos.put(index, info);
		ViewGroup.LayoutParams lp = child.getLayoutParams();
		if (null == lp) {
			lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		} else if (!(lp instanceof LayoutParams)) {
			lp = new LayoutParams(lp);
		}
		((LayoutParams) lp).position = index;
		((LinkedList)columnViews.get(info.column)).add(child);
		rectItems.put(info.bounds, info);
		child.layout(info.bounds.left, info.bounds.top, info.bounds.right, info.bounds.bottom);
		// The position-bearing params are set on the child before it is attached.
		child.setLayoutParams(lp);
		addViewInLayout(child, -1, lp, true);
		ranges[info.column].end = info.row;
	}
	
	/**
	 * Index of the smallest value, keeping the first on ties: [300, 250, 250] gives 1.
	 */
	private static int shortestColumn(int[] columns) {
		int index = 0;
		for (int c = 1; c < columns.length; c++) {
			if (columns[c] < columns[index]) {
				index = c;
			}
		}
		return index;
	}
	
	/**
	 * Called after every scrollBy and scrollTo, with T as the new scrollY. Scrolling down drops
	 * hidden views from each column's top, re-attaches recorded items and then places new
	 * positions below. Scrolling up drops hidden views from the bottom and re-attaches recorded
	 * items above.
	 */
	@Override
	protected void onScrollChanged(int L, int T, int oldL, int oldT) {
		super.onScrollChanged(L, T, oldL, oldT);
		if (firstVisible == INVALID_POSITION) {
			return;
		}
		if (T > oldT) { // scroll to bottom
			boolean removed = false;
			// Collects the smallest position among each column's first still-visible view.
			int firstIndex = Integer.MAX_VALUE;
			int minColumn = 0;
			for (int column = 0; column < columnCount; column++) {
				LinkedList views = (LinkedList) columnViews.get(column);
				int cnt = views.size();
				// The count is taken before the loop because views are removed from the front as
				// it runs; getFirst always reads the current head.
				for (int index = 0; index < cnt; index++) {
					View child = (View) views.getFirst();
					LayoutParams lp = (LayoutParams) child.getLayoutParams();
					ItemInfo info = (ItemInfo) itemInfos.get(lp.position);
					if (!isItemVisible(info)) {
						views.removeFirst();
						removeViewInLayout(child);
						viewCache.putView(child);
						removed = true;
						ranges[column].start++;
						continue;
					} else {
						minColumn = info.position;
						if (minColumn < firstIndex) {
							firstIndex = minColumn;
						}
						break;
					}
				}
			}
			// firstVisible moves only if something left the top.
			if (removed) {
				firstVisible = firstIndex;
			}
			if (firstVisible != INVALID_POSITION) {
				refillBottom(T);
				// Adds positions after the highest attached one while the shortest column's
				// attached bottom is still inside the viewport. With position 14 as the last and
				// 30 items, it tries 15, 16 and so on, checking the bottom again after each.
				int filledIndex = getLastFilledPosition();
				if (filledIndex != itemCount) {
					int lowestBottom = getLowestBottom();
					int paddingBottom = getHeight() - getPaddingBottom();
					filledIndex++;
					while ((lowestBottom - T) <= paddingBottom && filledIndex < itemCount) {
						String tag2 = "item will add " + filledIndex;
						appendItem(filledIndex);
						filledIndex++;
						lowestBottom = getLowestBottom();
					}
				}
			}
			if (scrollLimit != -2) {
				// A fling that passes the limit is stopped and animated back to scrollLimit over
				// 500 ms. State -1 and atScrollLimit keep computeScroll from clamping that
				// animation.
				if (scrollState == 4 && T >= scrollLimit) {
					scrollState = -1;
					atScrollLimit = true;
					scroller.forceFinished(true);
					scroller.startScroll(0, T, 0, scrollLimit - T, 500);
				}
			}
		} else if (T < oldT) { // scroll to top
			trimBottom();
			if (firstVisible != INVALID_POSITION) {
				fillTop(T);
			}
		}
	}

	/**
	 * Mirror of the top trimming: removes hidden views from each column's tail and moves the range
	 * end back by one for each. firstVisible is left alone because only the bottom changes.
	 */
	private void trimBottom() {
		for (int column = 0; column < columnCount; column++) {
			LinkedList views = (LinkedList) columnViews.get(column);
			int cnt = views.size();
			for (int index = cnt - 1; index >= 0; index--) {
				View child = (View) views.getLast();
				LayoutParams lp = (LayoutParams) child.getLayoutParams();
				ItemInfo info = (ItemInfo) itemInfos.get(lp.position);
				if (!isItemVisible(info)) {
					ranges[column].end--;
					views.removeLast();
					removeViewInLayout(child);
					viewCache.putView(child);
				} else {
					break;
				}
			}
		}

	}

	/**
	 * Re-attaches, per column, recorded items after the range end whose tops are above the visible
	 * bottom.
	 */
	private void refillBottom(int T) {
		int visibleBottom = getHeight() - getPaddingBottom();
		for (int c = 0; c < columnCount; c++) {
			ArrayList items = (ArrayList) columnItems.get(c);
			// Starts just below the last attached row of the column.
			int row = ranges[c].end + 1;
			while (row < items.size()) {
				ItemInfo info = (ItemInfo) itemInfos.get((Integer) items.get(row));
				// Rows in a column are stacked downward, so once one starts at or below the
				// visible bottom, every later row does too.
				if (info.bounds.top - T >= visibleBottom) {
					break;
				}
				appendItem(info.position);
				row++;
			}
		}
	}

	/**
	 * Highest adapter position among each column's last attached row; a column with nothing
	 * attached counts as 0. Ends at positions 12 and 15 give 15.
	 */
	private int getLastFilledPosition() {
		int position = 0;
		int tmp;
		for (int c = 0; c < columnCount; c++) {
			List list = (List) columnItems.get(c);
			if (list.size() > 0 && ranges[c].end >= 0) {
				tmp = (Integer) list.get(ranges[c].end);
			} else {
				tmp = 0;
			}
			if (tmp > position) {
				position = tmp;
			}
		}
		return position;
	}
	
	/**
	 * Despite the name, returns the smallest bottom among the columns' last attached items, i.e.
	 * where the shortest attached column ends. Integer.MAX_VALUE when no column has one, which
	 * ends the append loop in onScrollChanged.
	 */
	private int getLowestBottom() {
		int minBottom = Integer.MAX_VALUE;
		ItemInfo info = null;
		for (int column = 0; column < columnCount; column++) {
			if (ranges[column].end < 0) {
				continue;
			}
			info = (ItemInfo) itemInfos.get((Integer) (((ArrayList)columnItems.get(column)).get(ranges[column].end)));
			if (info.bounds.bottom < minBottom) {
				minBottom = info.bounds.bottom;
			}
		}
		return minBottom;
	}
	
	/**
	 * Walks each column upward from the row above its first attached view (or above its range
	 * start when none is attached) and attaches recorded items that overlap the viewport. Returns
	 * whether any view was added; firstVisible becomes the smallest position added.
	 */
	private boolean fillTop(int T) {
		boolean addTop = false;
		if (firstVisible == INVALID_POSITION) { 
			return false;
		}
		// Nothing is filled while scrolled above the content top.
		if (T < 0) {
			return false;
		}
		
		int paddingTop = getPaddingTop();
		int height = getHeight();
		int paddingTop2 = getPaddingBottom();
		int paddingV = height - paddingTop2;
		int minTrackTop = paddingTop;
		int firstPos = Integer.MAX_VALUE;
		for (int c = 0; c < columnCount; c++) {
			int index = Range.INVALIDE;
			LinkedList views = (LinkedList) columnViews.get(c);
			if (views.size() > 0) {
				View child = (View) views.getFirst();
				LayoutParams lp = (LayoutParams) child.getLayoutParams();
				ItemInfo info = (ItemInfo) itemInfos.get(lp.position);
				index = info.row - 1;
			} else {
				index = ranges[c].start - 1;
			}
			while (index >= 0) {
				if (((ArrayList)columnItems.get(c)).size() <= index) {
					Log.d("CascadeView", "Error!!!!");
				}
				ItemInfo info = (ItemInfo) itemInfos.get((Integer) (((ArrayList)columnItems.get(c)).get(index)));
				index--;
				// Once an item ends at or above the top padding line, every earlier row in the
				// column ends even higher, so the walk stops.
				if (info.bounds.bottom - T <= minTrackTop) {
					break;
				}
				// Skips rows still wholly below the viewport. This can happen when a column has no
				// attached view and its range start points below the visible area.
				if (info.bounds.top - T >= paddingV) {
					continue;
				}
				int pos = info.position;
				ItemInfo info2 = (ItemInfo) itemInfos.get(pos);
				if (info2 == null) {
					throw new NullPointerException("Current Item have not been added: " + pos);
				}
				View child = obtainView(pos);
				ViewGroup.LayoutParams lp = child.getLayoutParams();
				if (null == lp) {
					lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				} else if (!(lp instanceof LayoutParams)) {
					lp = new LayoutParams(lp);
				}
				// The rebound view is forced to its recorded height so it fills exactly the bounds
				// the rest of the column was placed around.
				child.measure(
						MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY), 
						MeasureSpec.makeMeasureSpec(info2.bounds.bottom - info2.bounds.top, MeasureSpec.EXACTLY));
				((LayoutParams) lp).position = pos;
				rectItems.put(info2.bounds, info2);
				((LinkedList)columnViews.get(info2.column)).addFirst(child);
				child.layout(info2.bounds.left, info2.bounds.top, info2.bounds.right, info2.bounds.bottom);
				child.setLayoutParams(lp);
				// Inserted at child index 0 and at the front of the column deque, keeping both in
				// top-to-bottom order.
				addViewInLayout(child, 0, lp, true);
				ranges[info2.column].start = info2.row;
				addTop = true;
				if (firstPos > info.position) {
					firstPos = info.position;
				}
			}
		}
		if (addTop) {
			firstVisible = firstPos;
		}
		return addTop;
	}
	
	
	/**
	 * True when the item overlaps the band between the top and bottom padding at the current
	 * scrollY; null gives false. At scrollY 500 and height 800 with no padding, an item from 1250
	 * to 1400 is visible (750 < 800 and 900 > 0), while one ending at 480 is not.
	 */
	public boolean isItemVisible(ItemInfo info) {
		boolean ret = false;
		if (info != null) {
			int T = getScrollY();
			int top = info.bounds.top;
			int bottom = info.bounds.bottom;
			ret = top - T < getHeight() - getPaddingBottom() && bottom - T > getPaddingTop();
		}
		return ret;
	}

	
	/**
	 * These overrides make every child carry this class's LayoutParams, whose position field links
	 * a view to its ItemInfo.
	 */
	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(super.generateDefaultLayoutParams());
	}

	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new LayoutParams(getContext(), attrs);
	}

	@Override
	protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams(p);
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
		return params instanceof LayoutParams;
	}

	/**
	 * Each event goes to the gesture detector first. The switch then handles press feedback,
	 * dragging and snapping back inside the scroll bounds.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		gestureDetector.onTouchEvent(event);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			downY = event.getY();
			// A touch stops any running fling or settle animation.
			scroller.forceFinished(true);
			// When the touch interrupts a fling, no highlight or pressed state is scheduled, so
			// stopping the list does not look like pressing an item.
			if (scrollState != 4) {
				ItemInfo item = itemAt(event);
				if (item != null) {
					highlightRect.set(
							item.bounds.left - marginBetweenColumns / 2,
							item.bounds.top - marginBetweenRows / 2,
							item.bounds.right + marginBetweenColumns / 2,
							item.bounds.bottom + marginBetweenRows / 2);
			
				}
				if (performSelect == null) {
					performSelect = new PerformSelect(this);
				}
				// The pressed look appears only after the platform's pressed-state delay, so a
				// quick drag never shows it.
				postDelayed(performSelect, ViewConfiguration.getPressedStateDuration());
			}
			scrollState = 0;
			break;
		case MotionEvent.ACTION_CANCEL:		
		case MotionEvent.ACTION_UP:
			setPressed(false);
			highlightRect.setEmpty();
			invalidate();
			int T = getScrollY();
			// On release, a view scrolled to or above the top is pinned at 0, and one at or beyond
			// the limit is pinned at scrollLimit.
			if (T <= 0) {
				scroller.forceFinished(true);
				scrollTo(0, 0);
			} else if (scrollLimit != -2) {
				if (T >= scrollLimit) {
					scroller.forceFinished(true);
					scrollTo(0, scrollLimit);
					atScrollLimit = true;
				}
			}
			
			postInvalidate();
			break;
		case MotionEvent.ACTION_MOVE:
			float y2 = event.getY();
			// Positive when the finger moves up, which raises scrollY. At scrollY 30, a diff of
			// -50 is cut to -30 so scrolling stops at 0.
			int diff = (int) (downY - y2);
			int T2 = getScrollY();
			if (T2 > 0 && scrollLimit != -2) {
				if (T2 >= scrollLimit) {
				}
			}
			if (diff < 0) { // view is scrolled down
				if (T2 <= 0) {
					return false; // let parents handle it
				}
				if (T2 + diff < 0) {
					diff = -T2;
				}
			} else if (scrollLimit != -2) {
				// At the limit nothing scrolls and false is returned. Otherwise the step is cut so
				// scrollY lands exactly on scrollLimit.
				if (T2 >= scrollLimit) { // view scroll to bottom
					return false; // let parents handle it
				} else if (T2 + diff > scrollLimit) {
					diff = scrollLimit - T2;
				}
			}
			scrollBy(0, diff);
			// Saves this Y so the next move scrolls only by the new distance.
			downY = event.getY();
			return true;
		}
		// Down, up and cancel are reported as consumed so the view keeps receiving the rest of the
		// gesture.
		return true;
	}
	
	/*
	 * True when the last adapter item has been laid out and the view is scrolled to its limit.
	 */
	public boolean isAtBottom() {
		// Needs a non-null adapter.
		return getLastFilledPosition() >= adapter.getCount() - 1 && scrollLimit != -2 && getScrollY() >= scrollLimit;
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Never takes events away from children, so the view only scrolls from events its children
		// leave unconsumed.
		return false;
	}
	
	/**
	 * Called from the draw pass. Each step moves to the scroller's position, which goes through
	 * onScrollChanged and fills or trims views. During a free fling the position is pinned at 0
	 * and at scrollLimit, and another frame is requested.
	 */
	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			int T = scroller.getCurrY();
			scrollTo(0, T);
			if (scrollState == 4 && !atScrollLimit) {
				if (scrollLimit != -2 && T >= scrollLimit) {
					scroller.forceFinished(true);
					scrollTo(0, scrollLimit);
				} else if (T <= 0) {
					scroller.forceFinished(true);
					scrollTo(0, 0);
				}
			}
			postInvalidate();
		} else {
			// When the scroller is done, the fling state ends. If a settle animation stopped at
			// the limit, fillTop runs once there and the flag is cleared.
			if (scrollState == 4) {
				scrollState = -1;
			}
			if (atScrollLimit && scrollLimit != -2 && getScrollY() == scrollLimit) {
				fillTop(getScrollY());
				atScrollLimit = false;
			}
		}
	}
	
	/**
	 * Turns the touch point into content coordinates by adding scrollY and returns the first item
	 * whose bounds contain it. Only items laid out in the current pass are searched, and a touch
	 * in a gap returns null. A touch at y 100 with scrollY 900 tests content y 1000.
	 */
	private ItemInfo itemAt(MotionEvent event) {
		ItemInfo item = null;
		Rect rect = null;
		Set<Rect> set = (Set<Rect>) rectItems.keySet();
		Iterator<Rect> it = set.iterator();
		while (it.hasNext()) {
			rect = it.next();
			if (rect.contains((int) event.getX(), (int) event.getY() + getScrollY())) {
				item = (ItemInfo) rectItems.get(rect);
				break;
			}
		}
		return item;
	}
	
	public void setSelector(int resID) {
		setSelector(getResources().getDrawable(resID));
	}
	
	public void setSelector(Drawable sel) {
		selector = sel;
	}
	
	public Drawable getSelector() {
		return selector;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// The selector is drawn before super.dispatchDraw, so items paint over it and it shows
		// around their edges and in the margins.
		int saveCount = canvas.save();
		
		if (selectorVisible && highlightRect != null && !highlightRect.isEmpty()) {
			Drawable selector = this.selector;
			selector.setBounds(highlightRect);
			selector.draw(canvas);
		}
		
		super.dispatchDraw(canvas);
		
		canvas.restoreToCount(saveCount);
	}
	
	/*
	 * Keeps the selector's state in sync with the view's drawable state.
	 */
	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		if (selector != null) {
			// Passes the view's drawable state to the selector, so setPressed from PerformSelect
			// changes how it looks.
			selector.setState(getDrawableState());
		}
	}

	@Override
	protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
		// Losing focus disables item clicks and the highlight; gaining it enables them again.
		if (gainFocus == false) {
			clickEnabled = false;
			selectorVisible = false;
			invalidate();
		} else {
			clickEnabled = true;
			selectorVisible = true;
			invalidate();
		}
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
	}
	
	/**
	 * Unbounded LIFO pool shared by all columns. get returns null when empty, so the adapter then
	 * creates a new view.
	 */
	private static class CachedView {
		private Stack views = new Stack();

		public void putView(View v) {
			views.push(v);
		}
		
		public View get() {
			return views.isEmpty() ? null : (View) views.pop();
		}
		
	}
	
	/**
	 * Both callbacks only flag a reset and request layout, so a burst of notifications leads to a
	 * single rebuild.
	 */
	static class CascadeDataSetObserver extends DataSetObserver {
		final CascadeView view;
		private Parcelable savedState = null;

		CascadeDataSetObserver(CascadeView view) {
			this.view = view;
		}
		
		@Override
		public void onChanged() {
			view.needsReset = true;
			view.previousItemCount = view.itemCount;
			// onChanged reads the count from the view's current adapter, which must not be null at
			// that moment.
			view.itemCount = view.getAdapter().getCount();
			view.requestLayout();
		}
		
		@Override
		public void onInvalidated() {
			view.needsReset = true;
			view.previousItemCount = view.itemCount;
			view.itemCount = 0;
			view.requestLayout();
		}
		
		public void clearSavedState() {
			savedState = null;
		}
		
	}
	
	/**
	 * position ties an attached view to its ItemInfo in itemInfos; it stays -1 until a layout or
	 * scroll step assigns it.
	 */
	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int position = -1; // associated AdapterView.position
		
		public LayoutParams(Context c, AttributeSet attrs) {
			super(c, attrs);
		}

		public LayoutParams(int width, int height) {
			super(width, height);
		}

		public LayoutParams(ViewGroup.LayoutParams source) {
			super(source);
		}
	}
	
	/**
	 * bounds are in content coordinates, not shifted by scrolling. The record outlives its view,
	 * so scrolling back re-attaches the item at exactly the same place.
	 */
	static class ItemInfo {
		Rect bounds = new Rect();
		public int column = -1; // which column within the view
		public int row = -1; // row within the column
		int position = -1; // associated adapter position;
		public ItemInfo() {
		}
	}
	
	public interface OnRefreshListener {

		void onPullDownToRefresh(CascadeView view);
		
		void onPullUpToRefresh(CascadeView view);
	}
	
	/**
	 * Posted with a delay on ACTION_DOWN and at once on a confirmed tap; it switches the pressed
	 * state on and requests a redraw.
	 */
	private static class PerformSelect implements Runnable {
		final CascadeView view;
		private PerformSelect(CascadeView v) {
			this.view = v;
		}
		@Override
		public void run() {
			view.setPressed(true);
			view.invalidate();
		}
	}
	
	/**
	 * Inclusive row window of one column's attached views, as indexes into that column's position
	 * list; INVALIDE in both fields when nothing has been attached since the last reset.
	 */
	static class Range {
		public static final int INVALIDE = -1;
		public int start;
		public int end;
		public Range() {
			reset();
		}
		public void reset() {
			start = INVALIDE;
			end = INVALIDE;
		}
	}
	
}

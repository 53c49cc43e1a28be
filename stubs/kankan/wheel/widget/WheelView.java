// Stand-in for android-wheel's WheelView: a vertical picker that shows its adapter's items around
// the current one, scrolls and flings under the finger, settles on an item, and tells its listeners
// which item is chosen (changed, scrolling started/finished, item tapped).
package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

/**
 * Unlike android-wheel, whose WheelView is a plain View that draws its items with a center bar and
 * top and bottom shadows, this stub lays the items out as child views and draws no bar or shadows.
 */
public class WheelView extends ViewGroup {

	/** Items shown when the wheel's height is not fixed by its parent. */
	private static final int VISIBLE_ITEMS = 5;
	private static final int SCROLL_DURATION_MS = 400;

	private ArrayWheelAdapter viewAdapter;
	private int currentItem = 0;
	private boolean cyclic = false;
	private int itemHeight = 0;
	/** How far the items are moved down from their resting place, less than one item. */
	private int scrollingOffset = 0;
	private boolean isScrollingPerformed = false;

	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
	private final List<OnWheelClickedListener> clickingListeners = new ArrayList<OnWheelClickedListener>();

	private final GestureDetector gestureDetector;
	private final Scroller scroller;
	private int lastScrollerY;
	private final Runnable scrollStep = new ScrollStep();

	private final LinkedList<View> recycledItems = new LinkedList<View>();
	private final LinkedList<View> recycledEmptyItems = new LinkedList<View>();

	/**
	 * The library also has WheelView(Context) and a constructor with a style argument; this stub
	 * has only this one.
	 */
	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new WheelGestureListener());
		gestureDetector.setIsLongpressEnabled(false);
		scroller = new Scroller(context);
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		requestLayout();
	}

	/**
	 * The library accepts any WheelViewAdapter and watches it for data changes; this stub takes
	 * only ArrayWheelAdapter and watches nothing.
	 */
	public void setViewAdapter(ArrayWheelAdapter adapter) {
		viewAdapter = adapter;
		itemHeight = 0;
		scrollingOffset = 0;
		recycledItems.clear();
		recycledEmptyItems.clear();
		requestLayout();
	}

	/**
	 * The library's removeChangingListener, removeScrollingListener and removeClickingListener
	 * have no counterpart here.
	 */
	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	public void addClickingListener(OnWheelClickedListener listener) {
		clickingListeners.add(listener);
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		setCurrentItem(index, false);
	}

	/**
	 * Animated, the wheel scrolls to the item (the shorter way round when cyclic) and the scrolling
	 * listeners hear of it; otherwise it jumps there. An index outside the items wraps round on a
	 * cyclic wheel and is ignored otherwise.
	 */
	public void setCurrentItem(int index, boolean animated) {
		int count = getItemsCount();
		if (count == 0) {
			return;
		}
		if (index < 0 || index >= count) {
			if (!cyclic) {
				return;
			}
			index = wrap(index, count);
		}
		if (index == currentItem) {
			return;
		}
		if (animated && ensureItemHeight() > 0) {
			int distance = index - currentItem;
			if (cyclic) {
				int other = distance > 0 ? distance - count : distance + count;
				if (Math.abs(other) < Math.abs(distance)) {
					distance = other;
				}
			}
			startScrolling();
			scrollBy(-distance * itemHeight - scrollingOffset);
		} else {
			int old = currentItem;
			currentItem = index;
			scrollingOffset = 0;
			for (OnWheelChangedListener listener : changingListeners) {
				listener.onChanged(this, old, currentItem);
			}
			requestLayout();
			invalidate();
		}
	}

	private int getItemsCount() {
		return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
	}

	private static int wrap(int index, int count) {
		return ((index % count) + count) % count;
	}

	private int ensureItemHeight() {
		if (itemHeight == 0 && getItemsCount() > 0) {
			View view = viewAdapter.getItem(0, null, this);
			ViewGroup.LayoutParams lp = view.getLayoutParams();
			if (lp != null && lp.height > 0) {
				itemHeight = lp.height;
			} else {
				view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
						MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
				itemHeight = view.getMeasuredHeight();
			}
		}
		return itemHeight;
	}

	/** Moves the items by delta pixels, stepping the current item as whole items pass the middle. */
	private void doScroll(int delta) {
		int count = getItemsCount();
		if (count == 0 || itemHeight == 0) {
			return;
		}
		int total = scrollingOffset + delta;
		int itemsPassed = total / itemHeight;
		int pos = currentItem - itemsPassed;
		int offset = total - itemsPassed * itemHeight;
		if (cyclic) {
			pos = wrap(pos, count);
		} else if (pos < 0 || (pos == 0 && offset > 0)) {
			pos = 0;
			offset = 0;
		} else if (pos > count - 1 || (pos == count - 1 && offset < 0)) {
			pos = count - 1;
			offset = 0;
		}
		if (pos != currentItem) {
			setCurrentItem(pos, false);
		}
		scrollingOffset = offset;
		requestLayout();
		invalidate();
	}

	private void startScrolling() {
		if (!isScrollingPerformed) {
			isScrollingPerformed = true;
			for (OnWheelScrollListener listener : scrollingListeners) {
				listener.onScrollingStarted(this);
			}
		}
	}

	private void scrollBy(int distance) {
		removeCallbacks(scrollStep);
		scroller.forceFinished(true);
		lastScrollerY = 0;
		scroller.startScroll(0, 0, 0, distance, SCROLL_DURATION_MS);
		post(scrollStep);
	}

	/** Rolls to the nearer resting place, or ends the scrolling when already at one. */
	private void justify() {
		if (scrollingOffset == 0) {
			isScrollingPerformed = false;
			for (OnWheelScrollListener listener : scrollingListeners) {
				listener.onScrollingFinished(this);
			}
			return;
		}
		int distance = scrollingOffset;
		if (Math.abs(distance) > itemHeight / 2) {
			distance = distance > 0 ? distance - itemHeight : distance + itemHeight;
		}
		scrollBy(-distance);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || getItemsCount() == 0) {
			return false;
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		boolean handled = gestureDetector.onTouchEvent(event);
		if (event.getAction() == MotionEvent.ACTION_UP && isScrollingPerformed && scroller.isFinished()) {
			justify();
		}
		return handled || event.getAction() == MotionEvent.ACTION_UP;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		int height;
		if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
			height = MeasureSpec.getSize(heightMeasureSpec);
		} else {
			// Five rows are fixed here, where the library's setVisibleItems can change the count.
			height = ensureItemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
			if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
				height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
			}
		}
		setMeasuredDimension(width, height);
	}

	/** Rebinds the items around the current one on each pass, so they follow the current item. */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			(child.getTag() == null ? recycledItems : recycledEmptyItems).add(child);
		}
		removeAllViewsInLayout();
		int count = getItemsCount();
		if (count == 0 || ensureItemHeight() == 0) {
			return;
		}
		int width = r - l;
		int centerTop = (b - t) / 2 - itemHeight / 2 + scrollingOffset;
		int half = ((b - t) / 2) / itemHeight + 1;
		int widthSpec = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
		int heightSpec = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY);
		for (int i = -half; i <= half; i++) {
			int index = currentItem + i;
			View view;
			if (cyclic) {
				view = viewAdapter.getItem(wrap(index, count), recycledItems.poll(), this);
				view.setTag(null);
			} else if (index < 0 || index >= count) {
				view = viewAdapter.getEmptyItem(recycledEmptyItems.poll(), this);
				view.setTag(Boolean.TRUE);
			} else {
				view = viewAdapter.getItem(index, recycledItems.poll(), this);
				view.setTag(null);
			}
			ViewGroup.LayoutParams lp = view.getLayoutParams();
			addViewInLayout(view, -1, lp != null ? lp : generateDefaultLayoutParams(), true);
			view.measure(widthSpec, heightSpec);
			int top = centerTop + i * itemHeight;
			view.layout(getPaddingLeft(), top, width - getPaddingRight(), top + itemHeight);
		}
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}

	/** Feeds the running scroll or fling into doScroll a frame at a time, then settles. */
	private final class ScrollStep implements Runnable {
		@Override
		public void run() {
			boolean more = scroller.computeScrollOffset();
			int y = scroller.getCurrY();
			int delta = y - lastScrollerY;
			lastScrollerY = y;
			if (delta != 0) {
				doScroll(delta);
			}
			if (more && !scroller.isFinished()) {
				postDelayed(this, 16);
			} else {
				justify();
			}
		}
	}

	private final class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onDown(MotionEvent e) {
			if (isScrollingPerformed) {
				removeCallbacks(scrollStep);
				scroller.forceFinished(true);
			}
			return true;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			startScrolling();
			doScroll((int) -distanceY);
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			startScrolling();
			removeCallbacks(scrollStep);
			lastScrollerY = 0;
			scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
			post(scrollStep);
			return true;
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			// The library reports a tap only on an item other than the current one; this stub also
			// reports a tap on the current item.
			if (isScrollingPerformed || itemHeight == 0) {
				return false;
			}
			int centerTop = getHeight() / 2 - itemHeight / 2 + scrollingOffset;
			int rows = (int) Math.floor((e.getY() - centerTop) / itemHeight);
			int index = currentItem + rows;
			int count = getItemsCount();
			if (cyclic) {
				index = wrap(index, count);
			} else if (index < 0 || index >= count) {
				return false;
			}
			for (OnWheelClickedListener listener : clickingListeners) {
				listener.onItemClicked(WheelView.this, index);
			}
			return true;
		}
	}
}

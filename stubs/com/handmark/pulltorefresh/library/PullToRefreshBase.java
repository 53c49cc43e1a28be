// Stand-in for the core of the customised Android-PullToRefresh fork (com.handmark.pulltorefresh.library):
// a vertical wrapper with a loading layout above and below the refreshable view; pulling past an end
// that the Mode allows and letting go starts a refresh and calls the refresh listener.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.internal.LoadingLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public enum Mode {
		DISABLED, PULL_DOWN_TO_REFRESH, PULL_UP_TO_REFRESH, BOTH;

		/** Value of the ptrMode attribute: 0 disabled, 1 pull down, 2 pull up, 3 both. */
		static Mode mapIntToMode(int value) {
			switch (value) {
			case 0:
				return DISABLED;
			case 2:
				return PULL_UP_TO_REFRESH;
			case 3:
				return BOTH;
			case 1:
			default:
				return PULL_DOWN_TO_REFRESH;
			}
		}

		/** The header (top) end can be pulled. */
		boolean canPullDown() {
			return this == PULL_DOWN_TO_REFRESH || this == BOTH;
		}

		/** The footer (bottom) end can be pulled. */
		boolean canPullUp() {
			return this == PULL_UP_TO_REFRESH || this == BOTH;
		}
	}

	public enum State {
		RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING, MANUAL_REFRESHING
	}

	public interface OnRefreshListener<V extends View> {
		void onRefresh(PullToRefreshBase<V> refreshView);
	}

	public interface OnRefreshListener2<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	static final float FRICTION = 2.0f;
	static final int SMOOTH_SCROLL_DURATION_MS = 250;

	/** The refreshable view. */
	T b;
	/** Height of a loading layout, measured once; the in-list loading views use it too. */
	int defaultHeaderHeight;

	private Mode mode = Mode.PULL_DOWN_TO_REFRESH;
	private Mode currentMode = Mode.PULL_DOWN_TO_REFRESH;
	private State state = State.RESET;
	private LoadingLayout headerLayout;
	private LoadingLayout footerLayout;
	private boolean showViewWhileRefreshing = true;
	private boolean disableScrollingWhileRefreshing = true;
	private OnRefreshListener<T> onRefreshListener;
	private OnRefreshListener2<T> onRefreshListener2;

	private final int touchSlop;
	private float initialY;
	private float lastY;
	private boolean isBeingDragged = false;

	private Drawable headerBackground;
	private int headerBackgroundDY = 0;
	private SmoothScrollRunnable smoothScrollRunnable;

	public PullToRefreshBase(Context context) {
		super(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		init(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		init(context, attrs);
	}

	public PullToRefreshBase(Context context, Mode mode) {
		super(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		this.mode = mode;
		init(context, null);
	}

	private void init(Context context, AttributeSet attrs) {
		setOrientation(LinearLayout.VERTICAL);
		setWillNotDraw(false);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullToRefresh);
		if (a.hasValue(R.styleable.PullToRefresh_ptrMode)) {
			mode = Mode.mapIntToMode(a.getInteger(R.styleable.PullToRefresh_ptrMode, 1));
		}

		headerLayout = createLoadingLayout(context, Mode.PULL_DOWN_TO_REFRESH, a);
		footerLayout = createLoadingLayout(context, Mode.PULL_UP_TO_REFRESH, a);
		headerLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		defaultHeaderHeight = headerLayout.getMeasuredHeight();

		b = createRefreshableView(context, attrs);

		addView(headerLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, defaultHeaderHeight));
		addRefreshableView(context, b);
		addView(footerLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, defaultHeaderHeight));
		// Both loading layouts sit outside the visible area until the view is scrolled.
		setPadding(getPaddingLeft(), -defaultHeaderHeight, getPaddingRight(), -defaultHeaderHeight);

		if (a.hasValue(R.styleable.PullToRefresh_ptrHeaderBackground)) {
			setHeaderBackground(a.getDrawable(R.styleable.PullToRefresh_ptrHeaderBackground));
		}
		if (a.hasValue(R.styleable.PullToRefresh_ptrAdapterViewBackground)) {
			b.setBackgroundDrawable(a.getDrawable(R.styleable.PullToRefresh_ptrAdapterViewBackground));
		}
		a.recycle();

		setMode(mode);
	}

	/** Adds the refreshable view between the two loading layouts. */
	protected void addRefreshableView(Context context, T refreshableView) {
		addView(refreshableView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	protected abstract boolean isReadyForPullDown();

	protected abstract boolean isReadyForPullUp();

	protected LoadingLayout createLoadingLayout(Context context, Mode mode, TypedArray attrs) {
		return new LoadingLayout(context, mode, attrs);
	}

	public final T getRefreshableView() {
		return b;
	}

	public final Mode getMode() {
		return mode;
	}

	public final Mode getCurrentMode() {
		return currentMode;
	}

	public final State getState() {
		return state;
	}

	/**
	 * A refresh in progress keeps its end; otherwise the end used next is the header unless only
	 * the footer may be pulled.
	 */
	public final void setMode(Mode mode) {
		this.mode = mode;
		if (!isRefreshing()) {
			currentMode = mode == Mode.PULL_UP_TO_REFRESH ? Mode.PULL_UP_TO_REFRESH : Mode.PULL_DOWN_TO_REFRESH;
		}
	}

	public final boolean isRefreshing() {
		return state == State.REFRESHING || state == State.MANUAL_REFRESHING;
	}

	public final boolean getShowViewWhileRefreshing() {
		return showViewWhileRefreshing;
	}

	public final void setDisableScrollingWhileRefreshing(boolean disable) {
		disableScrollingWhileRefreshing = disable;
	}

	public final void setOnRefreshListener(OnRefreshListener<T> listener) {
		onRefreshListener = listener;
	}

	public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
		onRefreshListener2 = listener;
	}

	/** Shows the loading layout of the current end as refreshing, without calling the listener. */
	public final void setRefreshing() {
		if (!isRefreshing()) {
			state = State.MANUAL_REFRESHING;
			onRefreshing(true);
		}
	}

	public final void onRefreshComplete() {
		if (state != State.RESET) {
			onReset();
		}
	}

	public void setLastUpdatedLabel(CharSequence label) {
		headerLayout.setSubHeaderText(label);
		footerLayout.setSubHeaderText(label);
	}

	public void setLoadingDrawable(Drawable drawable, Mode mode) {
		if (mode.canPullDown()) {
			headerLayout.setLoadingDrawable(drawable);
		}
		if (mode.canPullUp()) {
			footerLayout.setLoadingDrawable(drawable);
		}
	}

	public void setPullLabel(CharSequence pullLabel, Mode mode) {
		if (mode.canPullDown()) {
			headerLayout.setPullLabel(pullLabel);
		}
		if (mode.canPullUp()) {
			footerLayout.setPullLabel(pullLabel);
		}
	}

	public void setRefreshingLabel(CharSequence refreshingLabel, Mode mode) {
		if (mode.canPullDown()) {
			headerLayout.setRefreshingLabel(refreshingLabel);
		}
		if (mode.canPullUp()) {
			footerLayout.setRefreshingLabel(refreshingLabel);
		}
	}

	public void setReleaseLabel(CharSequence releaseLabel, Mode mode) {
		if (mode.canPullDown()) {
			headerLayout.setReleaseLabel(releaseLabel);
		}
		if (mode.canPullUp()) {
			footerLayout.setReleaseLabel(releaseLabel);
		}
	}

	/** Drawn behind the header area, its bottom edge at the top of the refreshable view. */
	public void setHeaderBackground(Drawable background) {
		headerBackground = background;
		invalidate();
	}

	public final Drawable getHeaderBackground() {
		return headerBackground;
	}

	/** Moves the header background down by dy pixels. */
	public final void setHeaderBackgroundDY(int dy) {
		headerBackgroundDY = dy;
		invalidate();
	}

	protected final LoadingLayout getHeaderLayout() {
		return headerLayout;
	}

	protected final LoadingLayout getFooterLayout() {
		return footerLayout;
	}

	protected final int getHeaderHeight() {
		return headerLayout.getHeight() > 0 ? headerLayout.getHeight() : defaultHeaderHeight;
	}

	protected final int getFooterHeight() {
		return footerLayout.getHeight() > 0 ? footerLayout.getHeight() : defaultHeaderHeight;
	}

	/** Negative values reveal the header, positive ones the footer. */
	protected final void setHeaderScroll(int y) {
		scrollTo(0, y);
	}

	protected final void smoothScrollTo(int y) {
		if (smoothScrollRunnable != null) {
			smoothScrollRunnable.stop();
		}
		if (getScrollY() != y) {
			smoothScrollRunnable = new SmoothScrollRunnable(getScrollY(), y);
			post(smoothScrollRunnable);
		}
	}

	/** Puts the view into the refreshing state: the loading layout spins and stays in view. */
	void onRefreshing(boolean doScroll) {
		if (currentMode == Mode.PULL_UP_TO_REFRESH) {
			footerLayout.refreshing();
		} else {
			headerLayout.refreshing();
		}
		if (doScroll) {
			if (showViewWhileRefreshing) {
				smoothScrollTo(currentMode == Mode.PULL_UP_TO_REFRESH ? getFooterHeight() : -getHeaderHeight());
			} else {
				smoothScrollTo(0);
			}
		}
	}

	/** Leaves the refreshing or pulling state and scrolls the loading layout away. */
	void onReset() {
		state = State.RESET;
		isBeingDragged = false;
		headerLayout.reset();
		footerLayout.reset();
		smoothScrollTo(0);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		if (headerBackground != null) {
			int height = headerBackground.getIntrinsicHeight() > 0 ? headerBackground.getIntrinsicHeight() : getHeaderHeight();
			// The refreshable view starts at y 0 because the top padding hides the header.
			int bottom = headerBackgroundDY;
			headerBackground.setBounds(0, bottom - height, getWidth(), bottom);
			headerBackground.draw(canvas);
		}
		super.dispatchDraw(canvas);
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent event) {
		if (mode == Mode.DISABLED) {
			return false;
		}
		if (isRefreshing() && disableScrollingWhileRefreshing) {
			return true;
		}
		int action = event.getAction() & MotionEvent.ACTION_MASK;
		if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
			isBeingDragged = false;
			return false;
		}
		if (action == MotionEvent.ACTION_DOWN) {
			initialY = lastY = event.getY();
			isBeingDragged = false;
		} else if (action == MotionEvent.ACTION_MOVE) {
			checkStartDrag(event.getY());
		}
		return isBeingDragged;
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		if (mode == Mode.DISABLED) {
			return false;
		}
		if (isRefreshing() && disableScrollingWhileRefreshing) {
			return true;
		}
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			initialY = lastY = event.getY();
			// Every down is taken here, whether or not an end is ready to pull. The library
			// returns true for a down only when its isReadyForPull check holds, and otherwise
			// leaves the down unhandled.
			return true;
		case MotionEvent.ACTION_MOVE:
			if (isBeingDragged) {
				lastY = event.getY();
				pullEvent();
			} else {
				// A move that comes before any drag can start one here. In the library,
				// onTouchEvent acts on a move only once isBeingDragged is already set, and drags
				// are started from onInterceptTouchEvent.
				checkStartDrag(event.getY());
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (isBeingDragged) {
				isBeingDragged = false;
				lastY = event.getY();
				pullEvent();
				if (state == State.RELEASE_TO_REFRESH && (onRefreshListener != null || onRefreshListener2 != null)) {
					state = State.REFRESHING;
					onRefreshing(true);
					notifyRefreshListener();
				} else {
					onReset();
				}
				return true;
			}
			return false;
		}
		return false;
	}

	/** Starts a drag when the finger moved past the slop towards an end that is ready and allowed. */
	private void checkStartDrag(float y) {
		float dy = y - lastY;
		// Only vertical motion is weighed here, so a mostly sideways swipe can still start a pull.
		// The library also requires the vertical distance to exceed the horizontal one.
		if (Math.abs(dy) <= touchSlop) {
			return;
		}
		if (dy > 0 && mode.canPullDown() && isReadyForPullDown()) {
			currentMode = Mode.PULL_DOWN_TO_REFRESH;
		} else if (dy < 0 && mode.canPullUp() && isReadyForPullUp()) {
			currentMode = Mode.PULL_UP_TO_REFRESH;
		} else {
			return;
		}
		isBeingDragged = true;
		lastY = y;
		pullEvent();
	}

	private void pullEvent() {
		int scroll;
		int threshold;
		LoadingLayout layout;
		if (currentMode == Mode.PULL_UP_TO_REFRESH) {
			scroll = Math.round(Math.max(initialY - lastY, 0) / FRICTION);
			threshold = getFooterHeight();
			layout = footerLayout;
		} else {
			scroll = Math.round(Math.min(initialY - lastY, 0) / FRICTION);
			threshold = getHeaderHeight();
			layout = headerLayout;
		}
		setHeaderScroll(scroll);
		if (Math.abs(scroll) >= threshold) {
			if (state != State.RELEASE_TO_REFRESH) {
				state = State.RELEASE_TO_REFRESH;
				layout.releaseToRefresh();
			}
		} else if (state != State.PULL_TO_REFRESH) {
			state = State.PULL_TO_REFRESH;
			layout.pullToRefresh();
		}
	}

	private void notifyRefreshListener() {
		if (onRefreshListener != null) {
			onRefreshListener.onRefresh(this);
		} else if (currentMode == Mode.PULL_UP_TO_REFRESH) {
			onRefreshListener2.onPullUpToRefresh(this);
		} else {
			onRefreshListener2.onPullDownToRefresh(this);
		}
	}

	/** Scrolls from one y to another over a fixed time, a frame at a time. */
	final class SmoothScrollRunnable implements Runnable {
		private final Interpolator interpolator = new DecelerateInterpolator();
		private final int fromY;
		private final int toY;
		private long startTime = -1;
		private boolean running = true;

		SmoothScrollRunnable(int fromY, int toY) {
			this.fromY = fromY;
			this.toY = toY;
		}

		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			if (startTime == -1) {
				startTime = now;
			}
			float fraction = Math.min(1f, (now - startTime) / (float) SMOOTH_SCROLL_DURATION_MS);
			int y = fromY + Math.round((toY - fromY) * interpolator.getInterpolation(fraction));
			setHeaderScroll(y);
			if (running && y != toY) {
				postDelayed(this, 16);
			}
		}

		void stop() {
			running = false;
			removeCallbacks(this);
		}
	}
}

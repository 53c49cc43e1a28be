/*
 * Animates a ListView's visible rows sliding apart around one row and back together by taking over
 * child drawing. expand or shrink records the offsets for rows at or above the chosen position and
 * for rows below it, stamps a start time and invalidates. The owning list's dispatchDraw then
 * calls this class's dispatchDraw each frame. That method translates each child by its offset
 * scaled by the interpolated progress and keeps posting invalidations until the duration passes,
 * then notifies listeners. Static helpers measure rows in window coordinates, capture a decor-view
 * screenshot and find the helper behind a row's parent list.
 */
package com.handmark.pulltorefresh.library;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.ListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ListExpandHelper {

	public interface ExpandAnimListener {
		void onExpandStart(ListExpandHelper helper);
		void onExpandEnd(ListExpandHelper helper);
		
		void onShrinkStart(ListExpandHelper helper);
		void onShrinkEnd(ListExpandHelper helper);
	}

	public static class ExpandAnimParam {
		public Bitmap cover;
		public int topY;
		public int bottomY;
	}

	/**
	 * Shared by all instances and filled lazily; while it stays 0, the status bar correction
	 * subtracts nothing.
	 */
	private static int statusBarHeight = 0;

	private long animStartTime = 0;
	private long expandDuration = 600;
	private long shrinkDuration = 600;

	/**
	 * Stays true after the expand animation ends, until a shrink starts. This keeps dispatchDraw
	 * drawing rows at full offset, so the expanded layout holds.
	 */
	boolean isExpanding = false;
	/**
	 * True only from startAnim until the first frame drawn at or past the duration.
	 */
	private boolean isAnimating = false;
	/**
	 * Pixel shift reached at full progress by rows at or above expandPos; belowOffset is the same
	 * for rows after it.
	 */
	private int aboveOffset = 0;
	private int belowOffset = 0;
	private Interpolator expandInterpolator = new AccelerateDecelerateInterpolator();
	private Interpolator shrinkInterpolator = new AccelerateDecelerateInterpolator();

	/**
	 * Adapter position of the animated row, or -1 when there is none.
	 */
	int expandPos = -1;
	private Object tag = null;

	ArrayList<ExpandAnimListener> animListeners = new ArrayList<ExpandAnimListener>();
	
	ListView listView;
	public ListExpandHelper(ListView lv) {
		listView = lv;
	}
	public ListView getListView()
	{
		return listView;
	}
	
	public void setTag(Object _tag)
	{
		tag = _tag;
	}
	public Object getTag()
	{
		return tag;
	}
	public void setExpandInterpolator(Interpolator p)
	{
		expandInterpolator = p;
	}
	
	public void setShrinkInterpolator(Interpolator p)
	{
		shrinkInterpolator = p;
	}
	
	public void setExpandDuration(long durationMillis)
	{
		expandDuration = durationMillis;
	}
	
	public void setShrinkDuration(long durationMillis)
	{
		shrinkDuration = durationMillis;
	}
	
	public int getExpandPos()
	{
		return expandPos;
	}
	
	public void registExpandAnimListener(ExpandAnimListener listener)
	{
		animListeners.add(listener);
	}
	public void unregistExpandAnimListener(ExpandAnimListener listener)
	{
		animListeners.remove(listener);
	}
	
	/**
	 * Only a nonzero frame top is cached, so a call made before the window has a frame leaves 0
	 * and a later call tries again.
	 */
	private static void updateStatusBarHeight(View v)
	{
		if (statusBarHeight == 0) {
			Rect rectgle = new Rect();
			v.getWindowVisibleDisplayFrame(rectgle);
			if (rectgle.top != 0) {
				statusBarHeight = rectgle.top;
			}
		}
	}

	/**
	 * While expanding, rows move from 0 toward their offset as factor goes from 0 to 1. While
	 * shrinking, 1 - factor is used, so rows start displaced and end at 0. Example: aboveOffset
	 * -300 at factor 0.5 during an expand gives top -150.
	 */
	protected void drawChild(Canvas canvas, View child, long drawingTime) {
		canvas.save();
		int top = 0;
		// Converted to an adapter position so it can be compared with expandPos; a view that is
		// not a child yields firstVisible - 1.
		int index = getViewPosition(child);
		float factor = computeAnimFactor(drawingTime);
		if (this.isExpanding) {
			if (index <= expandPos) {
				top = (int) (aboveOffset * factor);
			}
			else {
				top = (int) (belowOffset * factor);
			}
		}
		else {
			if (index <= expandPos) {
				top = (int) (aboveOffset * (1 - factor));
			}
			else {
				top = (int) (belowOffset * (1 - factor));
			}
		}
		
		canvas.translate(0, top);
		child.draw(canvas);
		canvas.restore();
	}

	final void notifyShrinkStart() {
		for (ExpandAnimListener listener : animListeners) {
			listener.onShrinkStart(this);
		}
	}

	final void notifyShrinkEnd() {
		for (ExpandAnimListener listener : animListeners) {
			listener.onShrinkEnd(this);
		}
	}

	/**
	 * Returns true when it has drawn the children itself. Every frame in this state posts another
	 * invalidate, so redrawing continues for as long as the list stays expanded, not only while it
	 * animates.
	 */
	public boolean dispatchDraw(Canvas canvas) {
		if (isExpanding || isAnimating) {
			long now = AnimationUtils.currentAnimationTimeMillis();
			final int count = listView.getChildCount();
			final int paddingLeft = listView.getPaddingLeft();

			for (int i = 0; i < count; i++) {
				View child = listView.getChildAt(i);
				canvas.save();
				// Moves to the child's layout position first, because drawChild adds only the
				// animated vertical shift.
				canvas.translate(paddingLeft, child.getTop());
				drawChild(canvas, child, now);
				canvas.restore();
			}
			long animDuration = isExpanding ? expandDuration : shrinkDuration;
			if (isAnimating) {
				// The frame just drawn used the same time, clamped to the duration, so it already
				// rendered rows at the final factor.
				if (now - animStartTime >= animDuration) {
					isAnimating = false;
					if (isExpanding) {
						// 放大动画结束
						for (ExpandAnimListener listener : animListeners) {
							listener.onExpandEnd(this);
						}
					}
					else {
						// 缩小动画结束
						notifyShrinkEnd();
						// Cleared after the listeners run, so onShrinkEnd can still read
						// getExpandPos.
						expandPos = -1;
					}
					listView.postInvalidate();
				}
				else {
					listView.postInvalidate();
				}
			}
			else {
				listView.postInvalidate();
			}

			return true;
		}
		else {
			return false;
		}
	}

	private int getViewPosition(View v) {
		int count = listView.getChildCount();
		int index = -1;
		for (int i = 0; i < count; i++) {
			if (v == listView.getChildAt(i)) {
				index = i;
				break;
			}
		}

		return index + listView.getFirstVisiblePosition();
	}

	/**
	 * Returns null when the position is off screen, because the child index then falls outside the
	 * range of children.
	 */
	private View getViewAtPosition(int position) {
		return listView.getChildAt(position - listView.getFirstVisiblePosition());
	}

	/**
	 * Y in window coordinates. With withStatusBar, the cached status bar height is subtracted,
	 * which measures from the content area instead.
	 */
	static int getViewTop(View v, boolean withStatusBar) {
		int[] loc = new int[2];
		v.getLocationInWindow(loc);
		if (withStatusBar) {
			updateStatusBarHeight(v);
			loc[1] -= statusBarHeight;
		}
		return loc[1];
	}

	static int getViewBottom(View v, boolean withStatusBar) {
		return getViewTop(v, withStatusBar) + v.getHeight();
	}

	final int getScreenHeight() {
		return listView.getContext().getResources().getDisplayMetrics().heightPixels;
	}

	public float getExpandFactor(long drawingTime) {
		return computeAnimFactor(drawingTime);
	}

	private float computeAnimFactor(long drawingTime) {
		// Elapsed time is clamped to the duration, so the fraction stays in 0..1 before
		// interpolation. Example: 300 ms into a 600 ms expand gives 0.5, and the default
		// accelerate-decelerate interpolator maps 0.5 to 0.5.
		long time = drawingTime - animStartTime;
		long duration =isExpanding ? expandDuration : shrinkDuration;
		time = time <= duration ? time : duration;
		float factor = (float)time / duration;
		factor = isExpanding ? expandInterpolator.getInterpolation(factor) : shrinkInterpolator.getInterpolation(factor);
		return factor;
	}

	public void expand(int position) {
		expand(position, true);
	}

	/**
	 * Rows above shift up by the row's top, and rows below shift down by the space under it.
	 * Example: a row with top 400 and bottom 500 on a 1920-pixel screen gives offsets -400 and
	 * 1420. The position must be visible.
	 */
	public void expand(int position, boolean withStatusBar) {
		View v = getViewAtPosition(position);
		int top = -getViewTop(v, withStatusBar);
		int bottom = getScreenHeight() - getViewBottom(v, withStatusBar);
		expand(position, top, bottom);
	}

	public void expand(int position, int top, int bottom) {
		for (ExpandAnimListener listener : animListeners) {
			listener.onExpandStart(this);
		}		
		startAnim(position, top, bottom, true);
	}

	private void startAnim(int index, int top, int bottom, boolean expanding) {
		aboveOffset = top;
		belowOffset = bottom;
		expandPos = index;
		isExpanding = expanding;
		animStartTime = AnimationUtils.currentAnimationTimeMillis();
		isAnimating = true;
		listView.invalidate();
	}
	public void shrink(int position)
	{
		shrink(position, true);
	}
	
	/**
	 * If the row is off screen, setSelection scrolls it into view, and the measurement is posted
	 * so that it runs after that layout pass.
	 */
	public void shrink(final int position, final boolean withStatusBar)
	{
		View v = getViewAtPosition(position);
		if (null == v) {
			listView.setSelection(position);
		}
		listView.post(new Runnable() {			
			@Override
			public void run() {
				final View v = getViewAtPosition(position);
				if (null != v) {
					// These measured distances are negated by the three-argument shrink, so rows
					// start displaced by the same offsets an expand would use and then return to
					// 0.
					int top = getViewTop(v, withStatusBar);
					int bottom = getViewBottom(v, withStatusBar) - getScreenHeight();
					shrink(position, top, bottom);
				}
				else {
					// 缩小动画结束
					notifyShrinkStart();
					expandPos = -1;
					isExpanding = false;
					notifyShrinkEnd();
					listView.postInvalidate();
				}
			}
		});
	}
	
	public void shrink(int position, int aboveY, int belowY)
	{
		notifyShrinkStart();
		startAnim(position, -aboveY, -belowY, false);
	}

	/**
	 * True only for the row at expandPos, and only while the list is expanded or animating.
	 */
	public boolean isViewAnimate(View v)
	{
		return (isAnimating || isExpanding) && getViewPosition(v) == expandPos;
	}
	public boolean isExpandOrShrink()
	{
		return this.isExpanding;
	}
	
	/**
	 * The list's context must be an Activity, and pos must be on screen. The row's top and bottom
	 * are measured the same way as getViewTop.
	 */
	public static ExpandAnimParam makeAnimParam(ListView lv, int pos, boolean withStatusBar)
	{
		ExpandAnimParam param = new ExpandAnimParam();;
		Activity act = (Activity) lv.getContext();
		param.cover = makeScreenShot(act, withStatusBar);
		View v = lv.getChildAt(pos-lv.getFirstVisiblePosition());
		param.topY = ListExpandHelper.getViewTop(v, withStatusBar);
		param.bottomY = param.topY + v.getHeight();
		return param;
	}
	
	public static ExpandAnimParam makeAnimParam(ListView lv, int pos)
	{
		return makeAnimParam(lv, pos, true);
	}
	
	/**
	 * Returns a copy of the decor view's drawing cache with the status bar cut off. Returns null if there is
	 * no cache, if the crop does not fit the bitmap, or if memory runs out.
	 */
	public static Bitmap makeScreenShot(Activity act, boolean withStatusBar) {
		Bitmap b = null;
		final View v = act.getWindow().getDecorView();
		try {
			v.setDrawingCacheEnabled(true);
			v.buildDrawingCache();
			b = v.getDrawingCache();
			int width = act.getWindowManager().getDefaultDisplay().getWidth();
			int height = act.getWindowManager().getDefaultDisplay().getHeight();
			if (null == b) {
				return null;
			}
			if (withStatusBar ) {
				updateStatusBarHeight(v);
				// The crop keeps the display width and the height below the status bar. If the
				// display is taller than the cached bitmap, null is returned.
				if (height - statusBarHeight > 0 && height <= b.getHeight()) {
					b = Bitmap.createBitmap(b, 0, statusBarHeight, width, height - statusBarHeight);
				}
				else {
					return null;
				}
			}
			else {
				b = Bitmap.createBitmap(b);
			}
		}
		catch (OutOfMemoryError e) {
			b = null;
		}
		finally {
			// Runs on every path, including the early null returns, so the decor view's cache is
			// always released and caching is switched off again.
			v.destroyDrawingCache();
			v.setDrawingCacheEnabled(false);
		}
		
		return b;
	}
	
	/**
	 * Checks this library's list types first. Otherwise it falls back to reflection, where
	 * getDeclaredMethod finds only a getExpandHelper declared on the parent's own class, not an
	 * inherited one. Reflection failures are printed and yield null.
	 */
	public static ListExpandHelper fetchParentHelper(View v)
	{
		ListExpandHelper helper = null;
		ViewParent parent = v.getParent();;
		if (parent instanceof PullToRefreshListView.InternalListView) {
			PullToRefreshListView.InternalListView list = (PullToRefreshListView.InternalListView)parent;
			helper = list.getExpandHelper();
		}
		else if (parent instanceof ExpandableListView) {
			ExpandableListView list = (ExpandableListView)parent;
			helper = list.getExpandHelper();
		}
		else if (parent instanceof PullToRefreshPinnedListView.InternalListView) {
			PullToRefreshPinnedListView.InternalListView list = (PullToRefreshPinnedListView.InternalListView)parent;
			helper = list.getExpandHelper();
		}
		else {
			Method method;
			try {
				method = parent.getClass().getDeclaredMethod("getExpandHelper");
				try {
					Object result = method.invoke(parent);
					if (result instanceof ListExpandHelper) {
						helper = (ListExpandHelper)result;
					}
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			}
		}

		return helper;
	}
}

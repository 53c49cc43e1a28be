// Stand-in for SlidingMenu (com.slidingmenu.lib, the pre-rename API): a menu view behind the
// content view; showing the menu moves the content to the right, leaving the behind offset of it
// in view, and a tap on that part of the content puts it back.
package com.slidingmenu.lib;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends ViewGroup {

	public interface OnOpenedListener {
		void onOpened();
	}

	public interface OnCloseListener {
		void onClose();
	}

	private final FrameLayout behindContainer;
	private final FrameLayout aboveContainer;
	private int behindOffset = 0;
	private boolean behindShowing = false;
	private OnOpenedListener openedListener;
	private OnCloseListener closeListener;

	public SlidingMenu(Context context) {
		super(context);
		behindContainer = new FrameLayout(context);
		behindContainer.setVisibility(View.INVISIBLE);
		aboveContainer = new FrameLayout(context);
		addView(behindContainer);
		addView(aboveContainer);
	}

	/** The content view, shown above the menu. */
	public void setContent(View view) {
		aboveContainer.removeAllViews();
		aboveContainer.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}

	/** The menu view, shown behind the content. */
	public void setMenu(View view) {
		behindContainer.removeAllViews();
		behindContainer.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}

	/** Width of the content left in view while the menu shows. */
	public void setBehindOffset(int offset) {
		behindOffset = offset;
		requestLayout();
	}

	public void setBehindOffsetRes(int resId) {
		setBehindOffset(getContext().getResources().getDimensionPixelSize(resId));
	}

	public void showBehind() {
		if (!behindShowing) {
			behindShowing = true;
			behindContainer.setVisibility(View.VISIBLE);
			requestLayout();
			if (openedListener != null) {
				openedListener.onOpened();
			}
		}
	}

	public void showAbove() {
		if (behindShowing) {
			behindShowing = false;
			behindContainer.setVisibility(View.INVISIBLE);
			requestLayout();
			if (closeListener != null) {
				closeListener.onClose();
			}
		}
	}

	public void toggle() {
		if (behindShowing) {
			showAbove();
		} else {
			showBehind();
		}
	}

	public void setOnOpenedListener(OnOpenedListener listener) {
		openedListener = listener;
	}

	public void setOnCloseListener(OnCloseListener listener) {
		closeListener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getDefaultSize(0, widthMeasureSpec);
		int height = getDefaultSize(0, heightMeasureSpec);
		setMeasuredDimension(width, height);
		int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		aboveContainer.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
		behindContainer.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - behindOffset), MeasureSpec.EXACTLY), heightSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		int height = b - t;
		behindContainer.layout(0, 0, Math.max(0, width - behindOffset), height);
		int left = behindShowing ? Math.max(0, width - behindOffset) : 0;
		aboveContainer.layout(left, 0, left + width, height);
	}

	/** While the menu shows, touches on the content are taken here instead of reaching it. */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return behindShowing && event.getX() >= aboveContainer.getLeft();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!behindShowing || event.getX() < aboveContainer.getLeft()) {
			return false;
		}
		if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
			showAbove();
		}
		return true;
	}
}

package com.norteren.mobile.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView that reports every scroll change, and taps and long presses anywhere over its content
 * (children included), to one ScrollViewListener.
 */
public class CustomisedScrollView extends ScrollView {

	public interface ScrollViewListener {
		void onScrollStateChanged(CustomisedScrollView scrollView, int l, int t, int oldl, int oldt);

		void onOverClick(CustomisedScrollView scrollView);

		void onOverLongClick(CustomisedScrollView scrollView);
	}

	ScrollViewListener overClickListener = null;
	private final GestureDetector gestureDetector;

	public CustomisedScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new CustomisedScrollViewGestureListener(this));
	}

	public void setScrollViewListener(ScrollViewListener listener) {
		this.overClickListener = listener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (overClickListener != null) {
			overClickListener.onScrollStateChanged(this, l, t, oldl, oldt);
		}
	}

	/**
	 * The detector sees the touches before the children do, so taps consumed by a child still
	 * count.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		gestureDetector.onTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}
}

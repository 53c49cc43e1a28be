/*
 * Extends the support ViewPager so every touch, whether intercepted or handled, also feeds a
 * GestureDetector built on a CustomViewPagerGestureListener for this pager. It keeps a listener
 * whose interface declares long-press and confirmed-single-tap callbacks. Interception can be
 * blocked by the caller and is skipped without an adapter or with an empty one; an exception from
 * the pager's own interception is swallowed and treated as no interception.
 */
package com.norteren.mobile.ui.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class CustomViewPager extends ViewPager {

  CustomViewPager.OnTouchEventListener touchListener;
  private GestureDetector gestureDetector = null;
  /**
   * When true, onInterceptTouchEvent returns false, so children keep their touches.
   */
  private boolean interceptBlocked = false;

  public CustomViewPager(Context context) {
    super(context);
    initGestureDetector();
  }

  public CustomViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    initGestureDetector();
  }

  public void setOnLongPressedListener(
      CustomViewPager.OnTouchEventListener listener) {
    this.touchListener = listener;
  }

  public void setInterceptTouchEvent(boolean block) {
    this.interceptBlocked = block;
  }

  private void initGestureDetector() {
    gestureDetector =
        new GestureDetector(getContext(), new CustomViewPagerGestureListener(
            this));

  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    gestureDetector.onTouchEvent(event);
    boolean bResult = super.onTouchEvent(event);
    return bResult;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // Feeding the detector here lets it track gestures even when a child ends up handling them.
    gestureDetector.onTouchEvent(event);
    boolean result = false;
    if (getAdapter() != null && getAdapter().getCount() != 0
        && !interceptBlocked) {
      try {
        result = super.onInterceptTouchEvent(event);
      } catch (Exception e) {
      }
    }
    return result;
  }

    public interface OnTouchEventListener {

        void onLongPressed(View view, int index, int visibleIndex);

        void onSingleTapConfirmed(View view, int index, int visibleIndex);
      }
}

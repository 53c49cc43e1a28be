package com.norteren.mobile.ui.views;

import android.view.View;

/**
 * Callbacks registered through setOnLongPressedListener for long presses and confirmed single
 * taps.
 */
public interface CustomViewPager$OnTouchEventListener {

    void onLongPressed(View view, int index, int visibleIndex);

    void onSingleTapConfirmed(View view, int index, int visibleIndex);
  }

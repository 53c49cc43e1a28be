/*
 * Opens the sliding menu behind the current screen when a SlidingTextView gets a rightward fling
 * that is mostly horizontal.
 */
package com.norteren.mobile.news.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.slidingmenu.lib.app.SlidingActivity;

final class SlidingTextViewFlingListener extends GestureDetector.SimpleOnGestureListener {
    final SlidingTextView slidingView;

    SlidingTextViewFlingListener(SlidingTextView slidingView) {
        this.slidingView = slidingView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean handled;
        // Example: velocityX 800 with velocityY 200 opens the menu, but velocityX -800, or
        // velocityY 900, does not. The fling counts as handled even when the context is not a
        // SlidingActivity.
        if (Math.abs(velocityY) < Math.abs(velocityX) && velocityX > 0.0F) {
            Context context = slidingView.getContext();
            if (context instanceof SlidingActivity) {
                ((SlidingActivity) context).showBehind();
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}

package com.norteren.mobile.news.utils;

import android.app.Activity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Watches touches on a WebViewCopy view to detect long presses without consuming events. A press
 * schedules an OpenContextMenuTask after the system long-press timeout. Lifting the finger before
 * the task runs, or moving beyond the view plus the touch slop, cancels it. The view still
 * receives every event afterwards.
 */
final class WebViewCopyTouchListener implements View.OnTouchListener {

   final Activity activity;
   final WebViewCopy webViewCopy;

   WebViewCopyTouchListener(WebViewCopy wvc, Activity activity) {
      this.webViewCopy = wvc;
      this.activity = activity;
   }

   boolean longPressTriggered;
   /**
    * Created once on the first press and reused, so removeCallbacks can find the same instance.
    */
   Runnable longPressRunnable;

   @Override
   public final boolean onTouch(final View view, final MotionEvent ev) {

      Log.d(WebViewCopy.TAG, "event:" + ev.getAction());

      switch (ev.getAction()) {

         case MotionEvent.ACTION_DOWN:
            
            if (!view.hasFocus()) {
               view.requestFocus();
            }
            // schedule the long-press check
            if (longPressRunnable == null) {
               longPressRunnable = new OpenContextMenuTask(this);
            }
            // Reset on each press. While it is false, ACTION_UP removes the pending task.
            longPressTriggered = false;
            view.postDelayed(longPressRunnable, ViewConfiguration
                  .getLongPressTimeout());
            
            break;
         case MotionEvent.ACTION_UP:
            
            // reset the found context node
            WebViewCopy.onContextNodeFound = null;
            
            if (!view.hasFocus()) {
               view.requestFocus();
            }
            // cancel the pending long-press if it has not fired yet
            if (false == longPressTriggered && longPressRunnable != null) {
               view.removeCallbacks(longPressRunnable);
            }
            
            break;
         case MotionEvent.ACTION_MOVE: {

            final int x = (int) ev.getX();
            final int y = (int) ev.getY();

            int offset = ViewConfiguration.get(view.getContext())
                  .getScaledTouchSlop();
            // The slop widens the bounds on every side: with width 100 and slop 8, any x from -8
            // to 107 keeps the press alive.
            if (x >= 0 - offset && x < view.getWidth() + offset && y >= 0 - offset
                  && y < view.getHeight() + offset) {

               // still inside view...
            } else {
               // outside view with little extra toleration space
               // abort long-press...
               if (longPressRunnable != null) {
                  view.removeCallbacks(longPressRunnable);
               }
            }
         }
            break;
      }

      return false;// true = consume;
      // false = pass back to WebView;
   }


}

/*
 * A FrameLayout that, while blocking is on (the default), intercepts every touch event so that its
 * children never receive them; setBlockEvent(false) restores normal FrameLayout interception.
 */
package com.norteren.mobile.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 将该FrameLayout中的所有触屏事件全部拦截掉, setBlockEvent(false)后将解除
 *
 */
public class BlockEventFrameLayout extends FrameLayout {
    private boolean blockEvent = true;

    public BlockEventFrameLayout(Context context) {
        super(context);
    }

    public BlockEventFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlockEventFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The short-circuit means the superclass is consulted only when blocking is off.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //拦截所有的事件
        return blockEvent || super.onInterceptTouchEvent(ev);
    }

    public void setBlockEvent(boolean blockEvent) {
        this.blockEvent = blockEvent;
    }
}

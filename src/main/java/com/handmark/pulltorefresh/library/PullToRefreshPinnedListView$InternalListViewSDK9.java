package com.handmark.pulltorefresh.library;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

@TargetApi(9)
final class PullToRefreshPinnedListView$InternalListViewSDK9 extends PullToRefreshPinnedListView$InternalListView {

    /**
     * Holds the same wrapper passed to the parent constructor.
     */
    final PullToRefreshPinnedListView pullToRefresh2;

    public PullToRefreshPinnedListView$InternalListViewSDK9(PullToRefreshPinnedListView refresh, Context context,
                                   AttributeSet attrs) {
        super(refresh, context, attrs);
        this.pullToRefresh2 = refresh;
    }

    @Override
    protected final boolean overScrollBy(int deltaX, int deltaY, int scrollX,
                                   int scrollY, int scrollRangeX, int scrollRangeY,
                                   int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // The platform overscroll result is returned unchanged. The wrapper is informed afterwards
        // with the vertical delta, scroll position and whether a touch caused it.
        final boolean returnValue = super.overScrollBy(deltaX, deltaY,
                scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent);

        // Does all of the hard work...
        OverscrollHelper.a(pullToRefresh2, deltaY, scrollY,
                isTouchEvent);

        return returnValue;
    }
}

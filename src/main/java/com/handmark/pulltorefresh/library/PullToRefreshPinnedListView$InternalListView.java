package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ListAdapter;

import com.handmark.pulltorefresh.library.internal.EmptyViewMethodAccessor;

public class PullToRefreshPinnedListView$InternalListView extends PinnedHeaderListView implements
        EmptyViewMethodAccessor {

    final PullToRefreshPinnedListView pullToRefresh;

    private boolean footerAdded = false;
    /**
     * The helper holds this list and takes part in dispatchDraw.
     */
    private ListExpandHelper expandHelper
            = new ListExpandHelper(this);

    public PullToRefreshPinnedListView$InternalListView(PullToRefreshPinnedListView pullToRefres, Context context,
                            AttributeSet attrs) {
        super(context, attrs);

        this.pullToRefresh = pullToRefres;
    }

    @Override
    public void draw(Canvas canvas) {
        // Any exception from drawing is printed and swallowed, so it does not propagate out of
        // draw.
        try {
            super.draw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // When the helper reports it handled the frame, normal child drawing is skipped.
        if(!expandHelper.dispatchDraw(canvas)) {
            super.dispatchDraw(canvas);
        }
    }

    @Override
    public ContextMenu.ContextMenuInfo getContextMenuInfo() {
        return super.getContextMenuInfo();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer is added only once, before the first adapter. The flag stops later setAdapter
        // calls from adding it again.
        if (!footerAdded) {
            addFooterView(pullToRefresh.footerContainer, null, false);
            footerAdded = true;
        }
        super.setAdapter(adapter);
    }
    @Override
    public void setEmptyView(View emptyView) {
        // The empty view is handed to the wrapper. setEmptyViewInternal is the path that reaches
        // ListView's own setEmptyView.
        pullToRefresh.setEmptyView(emptyView);
    }

    @Override
    public void setEmptyViewInternal(View emptyView) {
        super.setEmptyView(emptyView);
    }

    public void expand(int groupItemPosition) {
        expandHelper.expand(groupItemPosition);
    }

    public void expand(int groupItemPosition, int delayedMilli, int duration) {
        expandHelper.expand(groupItemPosition, delayedMilli, duration);
    }

    public void expand(int groupItemPosition, boolean isAnimated) {
        expandHelper.expand(groupItemPosition, isAnimated);
    }

    public void shrink(int groupItemPosition, boolean isAnimated) {
        expandHelper.shrink(groupItemPosition, isAnimated);
    }

    public void shrink(int groupItemPosition) {
        expandHelper.shrink(groupItemPosition);
    }

    public void shrink(int groupItemPosition, int delayedMilli, int duration) {
        expandHelper.shrink(groupItemPosition, delayedMilli, duration);
    }

    public ListExpandHelper getExpandHelper() {
        return expandHelper;
    }
}

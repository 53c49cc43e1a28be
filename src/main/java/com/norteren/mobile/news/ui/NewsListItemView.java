/*
 * News row that adds a channel label and a divider to CommonNewsListItemView. After each layout it
 * sets the inherited title offsets to 30 dp left and 30 dp down. When drawing extra children it
 * hides the divider while the helper reports an expand or shrink.
 */
package com.norteren.mobile.news.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.ListExpandHelper;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.utils.MetricsUtils;

public class NewsListItemView extends CommonNewsListItemView {

    private TextView channelView;
    private View divider;

    public NewsListItemView(Context context) {
        super(context);
    }

    public NewsListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        channelView = (TextView) findViewById(R.id.news_channel);
        divider = findViewById(R.id.news_divider);
    }

    @Override
    public void setNewsMeta(NewsMeta meta) {
        super.setNewsMeta(meta);

        // super fills the shared fields first, then the channel text is written on every bind.
        channelView.setText(meta.getChannel());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Recomputed on every layout; dip2px turns 30 dp into pixels, so the title moves left and
        // down by the same amount.
        mTitleDx = -MetricsUtils.dip2px(getContext(), 30);
        mTitleDy = MetricsUtils.dip2px(getContext(), 30);
    }

    /**
     * Only the divider is handled. It is drawn through superDrawChild when no expand or shrink is
     * running and skipped during one, and any other child returns false without drawing.
     */
    @Override
    protected boolean drawOtherChild(ListExpandHelper helper, Canvas canvas, View child,
            long drawingTime) {
        boolean more = false;
        if (child == divider) {
            if (!helper.isExpandOrShrink()) {
                more = super.superDrawChild(canvas, child, drawingTime);
            } else {
                more = false;
            }
        }

        return more;
    }
}

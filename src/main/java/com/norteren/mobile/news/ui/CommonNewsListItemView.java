/*
 * Shows a news row with an optional thumbnail, a title, a source or channel, and the relative
 * publish time. It also animates the title and thumbnail while an enclosing ListExpandHelper
 * expands or shrinks the row. onFinishInflate binds the children and fixes the two target scales;
 * onLayout recomputes the offsets and the icon pivot from the row's size. On each frame, drawChild
 * reads those values and, through applyExpandTransform, translates and scales the canvas for the
 * title and thumbnail only. Subclasses can draw the other children during the animation by
 * overriding drawOtherChild and calling superDrawChild.
 */
package com.norteren.mobile.news.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.ListExpandHelper;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.news.utils.MetricsUtils;
import com.norteren.mobile.news.utils.TimeUtils;
import com.norteren.mobile.webimage.WebImageView;

public class CommonNewsListItemView extends RelativeLayout {

    protected WebImageView mIcon;
    protected NewsMeta mMeta;
    protected TextView mTitle;
    protected TextView mTime;
    protected TextView mSource;

    /**
     * The offsets and pivot hold -1 until the first onLayout replaces them.
     */
    protected int mTitleDx = -1;
    protected int mTitleDy = -1;
    protected float mTitleScale = 1;
    protected int mIconDx = -1;
    protected int mIconDy = -1;
    protected int mIconCenterX = -1;
    protected int mIconCenterY = -1;
    protected float mIconScale = -0.0f;

    public CommonNewsListItemView(Context context) {
        super(context);
    }

    public CommonNewsListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonNewsListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mIcon = (WebImageView) findViewById(R.id.news_list_item_icon);
        mIcon.setDefaultImageResource(R.drawable.news_list_image_default);
        mTime = (TextView) findViewById(R.id.news_time);
        mTitle = (TextView) findViewById(R.id.news_list_item_title);
        mSource = (TextView) findViewById(R.id.news_list_item_description);

        mTitleScale = 1.25f;
        int height = getResources().getDimensionPixelSize(R.dimen.news_list_icon_height_default);
        int topImageHeight = MetricsUtils.dip2px(getContext(), 140);
        // The thumbnail's target height is 140dip. If the default icon height is 70px and 140dip
        // is 210px, mIconScale is 3.0.
        mIconScale = topImageHeight / (float) height;
    }

    public void setNewsMeta(NewsMeta meta) {
        setNewsMeta(meta, true, false);
    }

    public void setNewsMeta(NewsMeta meta, boolean showReadState) {
        setNewsMeta(meta, showReadState, false);
    }

    public void setNewsMeta(NewsMeta meta, boolean showReadState, boolean rssModel) {
        mMeta = meta;
        String imageUrl = meta.getSmallPictureUrl();
        // A null or empty URL hides the thumbnail instead of loading an image.
        if (imageUrl != null && imageUrl.length() != 0) {
            mIcon.setVisibility(View.VISIBLE);
            mIcon.setWebImageUrl(imageUrl);
        } else {
            mIcon.setVisibility(View.GONE);
        }

        mTitle.setText(meta.getTitle());
        // The read color is used only when the item is read and the caller asked for read state.
        // Otherwise the normal title color is set, which also resets a recycled row.
        if (meta.isRead() && showReadState) {
            mTitle.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.news_list_item_title_read_color));
        } else {
            mTitle.setTextColor(ThemeManager.INSTANCE.getColorInCurrentMode(R.color.news_list_item_title_color));
        }
        mSource.setText(rssModel ? meta.getChannel() : meta.getSource());
        mTime.setText(TimeUtils.timeToNow(meta.getPublishTime()));
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        final ListExpandHelper helper = ListExpandHelper.fetchParentHelper(this);
        final boolean drawChild;
        if (helper != null && helper.isViewAnimate(this)) {
            final float offset = helper.getExpandFactor(drawingTime);
            if (child == mTitle || child == mIcon) {
                // Saving before the transform and restoring after the draw keeps the translate and
                // scale from carrying over to later children.
                canvas.save();
                if (child == mTitle) {
                    applyExpandTransform(canvas, helper, offset, mTitleDx, mTitleDy, mTitleScale, 0, 0);
                } else if (child == mIcon) {
                    applyExpandTransform(canvas, helper, offset, mIconDx, mIconDy, mIconScale, mIconCenterX, mIconCenterY);
                }
                drawChild = super.drawChild(canvas, child, drawingTime);
                if (child == mTitle || child == mIcon)
                    canvas.restore();
            } else {
                // Here drawOtherChild returns false without drawing, so while the row animates
                // only the title and thumbnail are painted.
                drawChild = drawOtherChild(helper, canvas, child, drawingTime);
            }
        } else {
            drawChild = super.drawChild(canvas, child, drawingTime);
        }
        return drawChild;
    }

    protected boolean drawOtherChild(ListExpandHelper helper, Canvas canvas, View child, long drawingTime) {
        return false;
    }

    protected boolean superDrawChild(Canvas canvas, View child, long drawingTime) {
        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        Context context = getContext();
        int width = r - l;
        mTitleDy = MetricsUtils.dip2px(context, 35);
        mTitleDx = - MetricsUtils.dip2px(context, 5);
        // With a width of 720 and a 200px-wide icon, mIconDx is -(360 - 100) = -260 and
        // mIconCenterX is 620. mIconDy moves the pivot's y, which sits half an icon height up from
        // the bottom, to 180dip from the top.
        mIconDx = - (width / 2 - mIcon.getWidth() / 2);
        mIconCenterX = width - mIcon.getWidth() / 2;
        mIconCenterY = b - t  - mIcon.getHeight() + mIcon.getHeight() / 2;
        mIconDy = MetricsUtils.dip2px(context, 180) - mIconCenterY;
    }

    /**
     * A true isExpandOrShrink uses the factor as progress and false uses 1 - factor, so one path
     * plays both directions. Scale runs from 1 to the target: for the title's 1.25 at progress
     * 0.5, s is 1.125 and the shift is half of dx and dy.
     */
    private static void applyExpandTransform(Canvas canvas, ListExpandHelper helper, float offset, int dx, int dy, float scale, float sx, float sy) {
        if (helper.isExpandOrShrink()) {
            float s = 1 + (scale - 1) * offset;
            canvas.translate(dx * offset, dy * offset);
            canvas.scale(s, s, sx, sy);
        } else {
            float s = 1 + (scale - 1) * (1 - offset);
            canvas.translate(dx * (1 - offset), dy * (1 - offset));
            canvas.scale(s, s, sx, sy);
        }
    }
}

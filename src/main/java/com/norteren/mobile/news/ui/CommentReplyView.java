/*
 * Shows one reply inside a comment: the replier's name and a colon in a fixed color, then the
 * reply text, a floor label and a themed background. setComment stores the comment and floor and
 * redraws at once. updateContent does nothing while no comment is set, so the call from
 * onFinishInflate is harmless before setComment; setComment, though, needs the views bound first.
 * setLastItem switches the row's bottom spacing between the in-list value and the last-row value,
 * both read once during construction.
 */
package com.norteren.mobile.news.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.entities.Comment;
import com.norteren.mobile.news.manager.ThemeManager;

public class CommentReplyView extends FrameLayout {

    private Comment comment = null;

    private TextView contentText;
    private TextView floorText;
    private ViewGroup container;
    private int itemMargin;
    private int lastItemPadding;
    private int floor;

    public CommentReplyView(Context context) {
        super(context);
        initDimensions();
    }

    public CommentReplyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDimensions();
    }

    public CommentReplyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDimensions();
    }

    /**
     * Every constructor calls this, so both pixel offsets are ready before setLastItem can run.
     */
    private void initDimensions() {
        Resources resources = getResources();
        itemMargin = resources
                .getDimensionPixelOffset(R.dimen.comment_item_bottom);
        lastItemPadding = resources
                .getDimensionPixelOffset(R.dimen.comment_last_item_padding);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        container = (ViewGroup) findViewById(R.id.item_container);
        contentText = (TextView) findViewById(R.id.contentView);
        floorText = (TextView) findViewById(R.id.floor_text_view);
        updateContent();
    }

    private void updateContent() {
        if (comment != null) {
            String userName = comment.user.nickName;
            String content = comment.content;

            SpannableStringBuilder ssb = new SpannableStringBuilder(userName
                    + ":" + content);
            // The span runs from 0 to the name's length plus one, so it covers the name and the
            // colon. For "Ann" it colors indices 0 to 3, "Ann:", and leaves the reply text in the
            // default color.
            ssb.setSpan(new ForegroundColorSpan(Color.rgb(36, 161, 249)), 0,
                    userName.length() + 1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            contentText.setText(ssb);
            floorText.setText(String.format("%d楼", floor + 1));
            container.setBackgroundResource(ThemeManager.INSTANCE
                    .getResIdInCurrentMode(R.drawable.comment_item_shape_bg));
        }
    }

    public void setComment(Comment comment, int floor) {
        this.comment = comment;
        this.floor = floor;
        updateContent();
    }

    public void setLastItem(boolean isLastItem) {
        LayoutParams lp = (LayoutParams) container.getLayoutParams();
        // A last row drops the container's bottom margin and instead pads the whole view at the
        // bottom by lastItemPadding. Every other row gets itemMargin below the container and no
        // padding.
        lp.bottomMargin = isLastItem ? 0 : itemMargin;
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(),
                isLastItem ? lastItemPadding : 0);
    }
}

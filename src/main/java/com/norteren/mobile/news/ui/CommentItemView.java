/*
 * Displays one comment: the author's nickname, avatar, text and relative time, then up to a
 * caller-given number of reply rows, plus an expand label when some replies are left out.
 * onFinishInflate binds the child views, and every other method assumes that binding has already
 * run. While attached to a window, the view listens for a theme-change broadcast and recolors its
 * text, divider and default avatar through updateTheme. The receiver is registered on attach and
 * unregistered on detach, so those two calls must stay paired. The expand label and reply button
 * are exposed so the owner can attach its own click handling.
 */
package com.norteren.mobile.news.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.entities.Comment;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.news.utils.TimeUtils;
import com.norteren.mobile.webimage.WebImageView;

public class CommentItemView extends RelativeLayout {

    private TextView timeView;
    private TextView contentView;
    private View replyButton;
    private WebImageView avatarView;
    private TextView nickNameView;
    private View dividerView;
    private LinearLayout replyContainer;

    private TextView expandView;

    public CommentItemView(Context context) {
        super(context);
    }

    public CommentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        nickNameView = (TextView) findViewById(R.id.nickNameView);
        avatarView = (WebImageView) findViewById(R.id.avatarView);
        // The placeholder is set here so an avatar shown before attachment already matches the
        // current mode; updateTheme sets it again on each attach and theme change.
        avatarView.setDefaultImageResource(ThemeManager.INSTANCE
                .getResIdInCurrentMode(R.drawable.user_icon_default));
        timeView = (TextView) findViewById(R.id.timeView);
        contentView = (TextView) findViewById(R.id.contentView);
        replyButton = findViewById(R.id.replyButton);
        dividerView = findViewById(R.id.divider);
        replyContainer = (LinearLayout) findViewById(R.id.comment_replys_container);
        expandView = (TextView) findViewById(R.id.comment_expand_view);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on every attach and applying the theme at once lets a row that was detached
        // during a theme change catch up when it comes back.
        getContext().registerReceiver(themeReceiver,
                new IntentFilter("com.norteren.mobile.broadcast.ThemeChanged"));
        updateTheme();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Android throws IllegalArgumentException for a receiver that is not registered, so this
        // relies on every detach following an attach.
        getContext().unregisterReceiver(themeReceiver);
        super.onDetachedFromWindow();
    }

    final void updateTheme() {
        timeView.setTextColor(ThemeManager.INSTANCE
                .getColorInCurrentMode(R.color.comment_time_color));
        contentView.setTextColor(ThemeManager.INSTANCE
                .getColorInCurrentMode(R.color.comment_text_color));
        dividerView.setBackgroundResource(ThemeManager.INSTANCE
                .getResIdInCurrentMode(R.drawable.common_divider));
        avatarView.setDefaultImageResource(ThemeManager.INSTANCE
                .getResIdInCurrentMode(R.drawable.user_icon_default));
    }

    private BroadcastReceiver themeReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (!"com.norteren.mobile.broadcast.ThemeChanged".equals(intent.getAction())) {
                return;
            }
            updateTheme();
        }
    };

    public void setOnExpandTextViewClickListener(OnClickListener listener) {
        if (expandView != null) {
            expandView.setOnClickListener(listener);
        }
    }

    public TextView getExpandView() {
        return expandView;
    }

    public View getReplyButton() {
        return replyButton;
    }

    public void setComment(Comment comment, int maxReplySize) {
        nickNameView.setText(comment.getUserNickName());
        avatarView.setWebImageUrl(comment.getUserAvatar());
        contentView.setText(comment.content);
        timeView.setText(TimeUtils.timePresentationForComment(comment.publishTime));

        // With no reply list, the reply container is cleared and the expand view hidden.
        if (comment.repliedComments == null) {
            replyContainer.removeAllViews();
            expandView.setVisibility(View.GONE);
            return;
        }
        final int replySize = comment.repliedComments.size();
        // Floors count down from the total. With 5 replies and maxReplySize 3, the rows get floors
        // 4, 3 and 2, which CommentReplyView shows as 5, 4 and 3 through floor + 1.
        int end = Math.min(replySize, maxReplySize);
        // The rows are rebuilt from scratch on every call, so a recycled view does not keep
        // replies from another comment.
        replyContainer.removeAllViews();
        CommentReplyView replyView = null;
        for (int i = 0; i < end; i++) {
            Comment replyComment = comment.repliedComments.get(i);
            replyView = (CommentReplyView) LayoutInflater.from(getContext())
                    .inflate(R.layout.comment_reply_item, null);
            replyView.setComment(replyComment, replySize - i - 1);
            replyContainer.addView(replyView);
        }
        // When end > 0 the loop has run, so replyView is the last row added. If every reply fits,
        // that row drops its bottom margin and the label is hidden. Otherwise the label shows the
        // full count, for example 5 when only 3 rows are drawn.
        if (end > 0) {
            if (end >= replySize) {
                replyView.setLastItem(true);
                expandView.setVisibility(View.GONE);
            } else {
                expandView.setVisibility(View.VISIBLE);
                expandView.setText(Html.fromHtml(String.format(
                        getContext().getString(R.string.comment_show_all_floor),
                        replySize)));
            }
        }
        JKLog.LOGI("setComment");
    }

    public void setDividerVisible(boolean visible) {
        dividerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setReplyVisiable(boolean visible) {
        replyButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

/*
 * Shows a small popup with up-vote, down-vote and reply buttons for one comment, centered over the
 * view passed to show. Each show call builds a new PopupWindow after dismissing any visible one,
 * fills the two buttons with the comment's counts, and hands each button's clicks to a listener
 * object built with this instance; the nested interface declares the three matching callbacks.
 * hide and isShow both read the popupWindow field, which stays null until the first show and
 * returns to null after hide dismisses a showing popup.
 */
package com.norteren.mobile.news.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norteren.mobile.news.R;
import com.norteren.mobile.news.entities.Comment;
import com.norteren.mobile.news.utils.MetricsUtils;

public class CommentItemActionView {
    private Context context;
    private PopupWindow popupWindow;
    OnCommentActionListener listener;
    Comment comment;

    public CommentItemActionView(Context context, Comment comment) {
        this.context = context;
        this.comment = comment;
    }

    public void setOnActionListener(OnCommentActionListener l) {
        listener = l;
    }

    public void show(View v) {
        View titleView = LayoutInflater.from(context).inflate(
                R.layout.comment_action_pop, null);
        // Dismisses a popup still showing from an earlier call, so this instance never has two
        // open at once.
        hide();
        popupWindow = new PopupWindow(titleView, LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, true);
        // A non-null background lets the focusable popup close on an outside touch or the back
        // key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        TextView up = (TextView) titleView.findViewById(R.id.btnUp);
        up.setText((String) up.getContext().getText(R.string.comment_action_up) + " "
                + comment.up);
        up.setOnClickListener(new CommentItemClickListener(this));

        TextView down = (TextView) titleView.findViewById(R.id.btnDown);
        down.setText((String) up.getContext().getText(R.string.comment_action_down)
                + " " + comment.down);
        down.setOnClickListener(new CommentActionDownListener(this));

        View replyView = titleView.findViewById(R.id.btnReply);
        replyView.setOnClickListener(new CommentActionReplyListener(this));

        int[] pos = new int[2];
        v.getLocationOnScreen(pos);
        int width = v.getWidth();
        int height = v.getHeight();
        int popWidth = MetricsUtils.dip2px(context, 204);
        int popHeight = MetricsUtils.dip2px(context, 65.33f);
        // showAsDropDown measures from the anchor's bottom-left corner, so these offsets center
        // the popup on the anchor. With a 100px anchor and a 65px popup, yoff is -65 - 17 = -82,
        // which puts the popup's top 18px below the anchor's top. Both centerings use the fixed
        // dip sizes above, not the popup's measured size.
        popupWindow.showAsDropDown(v, (width - popWidth) / 2,
                -popHeight - (height - popHeight) / 2);
    }

    public void hide() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    public boolean isShow() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public interface OnCommentActionListener {
        void onUp(CommentItemActionView actionView, Comment comment);

        void onDown(CommentItemActionView actionView, Comment comment);

        void onReply(CommentItemActionView actionView, Comment comment);
    }
}

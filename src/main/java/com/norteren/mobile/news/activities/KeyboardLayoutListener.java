/*
 * Watches layout passes of CommentListActivity to follow the soft keyboard. It shows the comment
 * input when the keyboard opens and hides it, dropping any reply target, when the keyboard closes
 * with nothing typed.
 */
package com.norteren.mobile.news.activities;

import android.view.View;
import android.view.ViewTreeObserver;

final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    final CommentListActivity activity;
    final View contentView;
    final View inputView;

    KeyboardLayoutListener(CommentListActivity activity, View content, View input)
    {
        this.activity = activity;
        contentView = content;
        inputView = input;
    }

    /**
     * For example, a root height of 1920 and a content height of 1100 give 820, which counts as
     * open, while a difference of 60 counts as closed.
     */
    public final void onGlobalLayout()
    {
        // A height difference above 100px means the soft keyboard is shown
        int heightDiff = contentView.getRootView().getHeight() - contentView.getHeight();
        // sending mirrors the keyboard state on every layout pass and drives the event blocking at
        // the end.
        if (heightDiff > 100)
            activity.sending = true;
        else
            activity.sending = false;
        if (heightDiff > 100)
        {
            // Only switches to VISIBLE when the input is not already visible.
            if (inputView.getVisibility() != View.VISIBLE)
                inputView.setVisibility(View.VISIBLE);
        } else
        if (inputView.getVisibility() == View.VISIBLE && activity.commentInput.getText().toString().length() == 0)
        {
            // Clearing focus before hiding, and nulling replyTarget, means the next input starts
            // as a plain comment unless ReplyButtonClickListener sets a target again. Typed text
            // keeps the input and its target.
            activity.commentInput.clearFocus();
            inputView.setVisibility(View.GONE);
            activity.replyTarget = null;
        }
        // blockLayout blocks events for as long as the keyboard is judged open.
        activity.blockLayout.setBlockEvent(activity.sending);
    }
}

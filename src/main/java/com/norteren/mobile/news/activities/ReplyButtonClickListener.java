/*
 * Handles the reply button on a comment group row. It records which comment is being answered,
 * then moves input focus for typing.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

import com.norteren.mobile.news.entities.Comment;

final class ReplyButtonClickListener
    implements android.view.View.OnClickListener
{
    final CommentExpandableAdapter adapter;
    final Comment comment;

    ReplyButtonClickListener(CommentExpandableAdapter commentAdapter, Comment targetComment)
    {
        adapter = commentAdapter;
        comment = targetComment;
    }

    /**
     * Sets replyTarget before focusInput runs. ReplyClickListener later passes this same value
     * on.
     */
    public final void onClick(View view)
    {
        adapter.activity.replyTarget = comment;
        // KeyboardLayoutListener can null replyTarget again if the keyboard closes while the input
        // is empty.
        CommentListActivity.focusInput(adapter.activity);
    }
}

/*
 * Sends the typed comment through CommentListActivity.submitComment, as a reply to whatever
 * replyTarget currently holds.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

final class ReplyClickListener
    implements android.view.View.OnClickListener
{
    final CommentListActivity activity;

    ReplyClickListener(CommentListActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        // replyTarget is null unless a reply button set it and the keyboard has not since closed
        // with empty input.
        CommentListActivity.submitComment(activity, activity.replyTarget);
    }
}

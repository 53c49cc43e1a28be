/*
 * Each click passes the CommentEditActivity this listener was built with to the static
 * sendComment.
 */
package com.norteren.mobile.news.activities;

import android.view.View;

/**
 * Click handler that only delegates to CommentEditActivity.sendComment.
 */
final class CommentSendClickListener
    implements android.view.View.OnClickListener
{

    CommentSendClickListener(CommentEditActivity commentEditactivity)
    {
        activity = commentEditactivity;
    }

    @Override
    public final void onClick(View view)
    {
        CommentEditActivity.sendComment(activity);
    }

    /**
     * Set once in the constructor; it is the listener's only state.
     */
    final CommentEditActivity activity;
}

/*
 * Hands both pull-to-refresh gestures to CommentListActivity.requestComments with 1 as the second
 * argument.
 */
package com.norteren.mobile.news.activities;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/** Refresh callback to handle 'pull-to-refresh' gesture. */
final class CommentListPullRefreshListener
    implements PullToRefreshBase.OnRefreshListener2
{
    final CommentListActivity activity;

    CommentListPullRefreshListener(CommentListActivity commentListActivity)
    {
        activity = commentListActivity;
    }

    public final void onPullDownToRefresh(PullToRefreshBase refreshView)
    {
        // A pull down passes true and a pull up passes false. CommentListLoadRefreshListener makes
        // the same calls with 0 in place of 1.
        CommentListActivity.requestComments(activity, 1, true);
    }

    public final void onPullUpToRefresh(PullToRefreshBase refreshView)
    {
        CommentListActivity.requestComments(activity, 1, false);
    }
}

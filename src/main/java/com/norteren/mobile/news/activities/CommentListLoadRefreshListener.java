/*
 * Hands both pull-to-refresh gestures to CommentListActivity.requestComments with 0 as the second
 * argument.
 */
package com.norteren.mobile.news.activities;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class CommentListLoadRefreshListener implements PullToRefreshBase.OnRefreshListener2
{
    final CommentListActivity activity;

    CommentListLoadRefreshListener(CommentListActivity commentListActivity)
    {
        activity = commentListActivity;
    }

    public final void onPullDownToRefresh(PullToRefreshBase refreshView)
    {
        // A pull down passes true and a pull up passes false. CommentListPullRefreshListener makes
        // the same calls with 1 instead of 0.
        CommentListActivity.requestComments(activity, 0, true);
    }

    public final void onPullUpToRefresh(PullToRefreshBase refreshView)
    {
        CommentListActivity.requestComments(activity, 0, false);
    }
}

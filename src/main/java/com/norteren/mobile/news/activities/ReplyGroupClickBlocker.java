/*
 * Consumes every group tap on a comment ExpandableListView, so a tap on the group row never
 * toggles that group.
 */
package com.norteren.mobile.news.activities;

import android.view.View;
import android.widget.ExpandableListView;

/** A group click listener that blocks group click. */
final class ReplyGroupClickBlocker implements ExpandableListView.OnGroupClickListener
{
    final CommentListActivity activity;

    ReplyGroupClickBlocker(CommentListActivity commentListActivity)
    {
        activity = commentListActivity;
    }

    public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
    {
        // Returning true reports the click as handled, so the list view performs no default expand
        // or collapse.
        return true;
    }
}

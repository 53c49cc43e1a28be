/*
 * Consumes every group tap on a comment ExpandableListView, so that a tap on the group row itself
 * does not toggle the group.
 */
package com.norteren.mobile.news.activities;

import android.view.View;
import android.widget.ExpandableListView;

/** A group click listener that blocks group click. */
final class CommentGroupClickBlocker implements ExpandableListView.OnGroupClickListener
{
    final CommentListActivity activity;

    CommentGroupClickBlocker(CommentListActivity commentListActivity)
    {
        activity = commentListActivity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true marks the click as handled, so the ExpandableListView skips its default
        // expand or collapse for that group.
        return true;
    }
}

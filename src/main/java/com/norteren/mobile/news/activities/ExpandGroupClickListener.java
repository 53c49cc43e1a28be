/*
 * Expands one comment group when its expand view is tapped. It uses the group index and view
 * captured in CommentExpandableAdapter.getGroupView.
 */
package com.norteren.mobile.news.activities;

import android.view.View;
import android.widget.TextView;

final class ExpandGroupClickListener
    implements android.view.View.OnClickListener
{
    final CommentExpandableAdapter adapter;
    final int groupPosition;
    final TextView expandView;

    ExpandGroupClickListener(CommentExpandableAdapter adapter, int groupPosition, TextView expandView)
    {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.expandView = expandView;
    }

    public final void onClick(View view)
    {
        adapter.listView.expandGroup(groupPosition);
        // Hides the expand view once the group is open, matching getGroupView, which sets it GONE
        // for expanded groups.
        expandView.setVisibility(View.GONE);
    }
}

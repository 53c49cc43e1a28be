/*
 * Feeds an ExpandableListView of comments, where each group is one top-level Comment from the
 * shared comments list and its children are the replies that the group row does not show itself.
 * getGroupView binds a CommentItemView and wires two listeners onto it: ExpandGroupClickListener
 * on the expand view of collapsed groups that have hidden replies, and ReplyButtonClickListener on
 * the reply button. getChildView binds CommentReplyView rows through getReplyComment. Both
 * listeners reach the activity and the list view through this adapter's fields.
 */
package com.norteren.mobile.news.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.norteren.mobile.news.entities.Comment;
import com.norteren.mobile.news.manager.ThemeManager;
import com.norteren.mobile.news.ui.CommentItemView;
import com.norteren.mobile.news.ui.CommentReplyView;

import com.norteren.news.R;
import java.util.ArrayList;

final class CommentExpandableAdapter extends BaseExpandableListAdapter
{
    /**
     * The index is not range-checked here, so callers must pass an index below comments.size().
     */
    private Comment getComment(int groupIndex)
    {
        return (Comment)comments.get(groupIndex);
    }

    // Children are the replies after the first three shown in the group view
    private Comment getReplyComment(int groupIndex, int childIndex)
    {
        // Returns null for a group index past the list or for fewer than four replies. A child
        // maps to reply 3 + childIndex, so child 0 is reply index 3.
        if (groupIndex < comments.size())
        {
            Comment comment = getComment(groupIndex);
            if (comment.repliedComments == null || comment.repliedComments.size() < 4)
                return null;
            else
                return comment.repliedComments.get(3 + childIndex);
        } else
        {
            return null;
        }
    }

    public final boolean areAllItemsEnabled()
    {
        return false;
    }

    public final Object getChild(int groupIndex, int childIndex)
    {
        return getReplyComment(groupIndex, childIndex);
    }

    public final long getChildId(int groupIndex, int childIndex)
    {
        return childIndex;
    }

    /**
     * Reuses convertView only when it is already a CommentReplyView, and otherwise inflates a
     * fresh reply row.
     */
    public final View getChildView(int groupIndex, int childIndex, boolean isLastChild, View convertView, ViewGroup parent)
    {
        CommentReplyView replyView;

        if (convertView instanceof CommentReplyView)
            replyView = (CommentReplyView)convertView;
        else
            replyView = (CommentReplyView)LayoutInflater.from(activity).inflate(R.layout.comment_reply_view, null);

        // The second argument counts down to zero across the children: with 4 children, child 0
        // gets -1 + (4 - 0) = 3 and child 3 gets 0.
        replyView.setComment(getReplyComment(groupIndex, childIndex), -1 + (getChildrenCount(groupIndex) - childIndex));
        replyView.setLastItem(isLastChild);
        return replyView;
    }

    /**
     * Yields 0 for a bad index, null replies, or four or fewer replies, and otherwise size - 3.
     * For example, 7 replies give 4 children (replies 3 to 6). A group with exactly 4 replies has
     * no children, so getReplyComment's size < 4 guard is never the only thing protecting reply
     * index 3.
     */
    public final int getChildrenCount(int groupIndex)
    {
        int count;
        if (groupIndex < comments.size())
        {
            Comment comment = getComment(groupIndex);
            if (comment.repliedComments == null || comment.repliedComments.size() <= 4)
                count = 0;
            else
                count = -3 + comment.repliedComments.size();
        } else
        {
            count = 0;
        }
        return count;
    }

    public final int getGroupCount()
    {
        return comments.size();
    }

    public final Object getGroup(int groupIndex)
    {
        return getComment(groupIndex);
    }

    public final long getGroupId(int groupIndex)
    {
        return groupIndex;
    }

    /**
     * A null convertView is inflated as comment_item, and a non-null one is cast to
     * CommentItemView.
     */
    public final View getGroupView(int groupIndex, boolean isExpanded, View convertView, ViewGroup parent)
    {
        CommentItemView itemView = (CommentItemView)convertView;;
        if (itemView == null)
            itemView = (CommentItemView)View.inflate(parent.getContext(), R.layout.comment_item, null);

        Comment comment = getComment(groupIndex);
        // The comment is bound with the value 3, which matches the 3 offset getReplyComment uses
        // for children.
        itemView.setComment(comment, 3);
        TextView expandView = itemView.getExpandView();
        // The expand background is looked up through ThemeManager on every bind, so a rebind after
        // a mode change picks up that mode's drawable.
        expandView.setBackgroundResource(ThemeManager.INSTANCE.getResIdInCurrentMode(R.drawable.reply_comment_expend_bg));
        int children = getChildrenCount(groupIndex);
        // A collapsed group with children gets a clickable expand view and listOffset bottom
        // padding. Otherwise the expand view is GONE and the padding is zero.
        if (!isExpanded && children != 0)
        {
            // The listener captures this group index and expand view, so it expands the group that
            // was bound here.
            expandView.setOnClickListener(new ExpandGroupClickListener(this, groupIndex, expandView));
            itemView.setPadding(0, 0, 0, activity.listOffset);
        } else
        {
            expandView.setVisibility(View.GONE);
            itemView.setPadding(0, 0, 0, 0);
        }

        View replyButton = itemView.getReplyButton();
        // The reply button is hidden for a comment whose id is 0 or that already has 81 or more
        // replies, for example 81 replies. Otherwise it is shown and bound to this comment.
        if (comment.id == 0L || comment.repliedComments != null && comment.repliedComments.size() >= 81)
        {
            replyButton.setVisibility(View.GONE);
        } else
        {
            replyButton.setVisibility(View.VISIBLE);
            replyButton.setOnClickListener(new ReplyButtonClickListener(this, comment));
        }
        return itemView;
    }

    /**
     * The ids are plain positions: getGroupId returns the group index and getChildId returns the
     * child index.
     */
    public final boolean hasStableIds()
    {
        return true;
    }

    public final boolean isChildSelectable(int groupIndex, int childIndex)
    {
        return true;
    }

    /**
     * This is the list the adapter reads on each call; it is held directly, not copied here.
     */
    final ArrayList comments;
    final CommentListActivity activity;
    final ExpandableListView listView;

    CommentExpandableAdapter(CommentListActivity activity, ArrayList comments, ExpandableListView listView)
    {
        this.activity = activity;
        this.comments = comments;
        this.listView = listView;
    }
}

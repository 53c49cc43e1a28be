/*
 * Reacts to the result of an authorization attempt made from the comment editor. On success it
 * swaps the activity's weibo icon to the bound image and removes its click listener; on failure it
 * shows a not-authorized toast.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.entities.User;
import com.norteren.mobile.news.sns.AuthListener;
import com.norteren.mobile.ui.views.PicToast;
import com.norteren.news.R;

final class CommentEditAuthListener
    implements AuthListener
{

    CommentEditAuthListener(CommentEditActivity commentEditactivity)
    {
        activity = commentEditactivity;
    }

    @Override
    public final void onSuccess(User user)
    {
        activity.weiboIcon.setImageResource(R.drawable.comment_sina_binded);
        activity.weiboIcon.setOnClickListener(null);
    }

    @Override
    public final void onFail(int code)
    {
        PicToast.makeToast(activity, R.drawable.unhappy_toast_face, R.string.not_authorized).show();
    }

    final CommentEditActivity activity;
}

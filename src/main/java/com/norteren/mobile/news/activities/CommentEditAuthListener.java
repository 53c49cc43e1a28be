package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.entities.User;
import com.norteren.mobile.news.sns.AuthListener;
import com.norteren.mobile.ui.views.PicToast;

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
        // After sign-in the icon changes and its click listener is removed, so further taps do
        // nothing.
        activity.weiboIcon.setImageResource(0x7f02014f);
        activity.weiboIcon.setOnClickListener(null);
    }

    @Override
    public final void onFail(int code)
    {
        // Failure only shows a toast; icon and listener stay as they were.
        PicToast.makeToast(activity, 0x7f020347, 0x7f0c005e).show();
    }

    final CommentEditActivity activity;
}

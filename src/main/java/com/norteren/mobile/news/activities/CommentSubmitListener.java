package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.app.VolleyNetworking;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.sns.MyWeiboListener;
import com.norteren.mobile.ui.views.PicToast;

/**
 * On a successful Weibo step, posts the comment text, built into a URL with the returned string.
 */
final class CommentSubmitListener
    implements MyWeiboListener
{

    CommentSubmitListener(CommentEditActivity commentEditactivity, String s)
    {
        activity = commentEditactivity;
        content = s;
    }

    @Override
    public final void onSuccess(String s)
    {
        // The logged event is tagged "comment" when isComment is set, otherwise "reply".
        CustomEvent.logCommentCreate(activity, ((String) (activity.isComment ? "comment" : "reply")));
        VolleyNetworking networking = activity.getNetworking();
        String url = activity.buildCommentUrl(content, s);
        networking.makeRequest(url, new CommentSubmitCallback(this));
    }

    @Override
    public final void onFail(int i)
    {
        int j;
        // Failure code 3 gets its own message; every other code gets the generic one.
        if(i == 3)
            j = 0x7f0c00cf;
        else
            j = 0x7f0c00ce;
        PicToast.makeToast(activity, 0x7f020347, j).show();
    }

    final CommentEditActivity activity;
    final String content;

}

/*
 * Continues a comment submission once the weibo step reports back. On success it logs a
 * comment-create analytics event, builds the request URL from the stored content and the returned
 * result, and sends it through the activity's networking. A CommentSubmitCallback handles the
 * server's reply. On failure it only shows a toast.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.app.VolleyNetworking;
import com.norteren.mobile.news.constants.CustomEvent;
import com.norteren.mobile.news.sns.MyWeiboListener;
import com.norteren.mobile.ui.views.PicToast;
import com.norteren.news.R;

final class CommentSubmitListener
    implements MyWeiboListener
{

    CommentSubmitListener(CommentEditActivity activity, String content)
    {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public final void onSuccess(String result)
    {
        CustomEvent.logCommentCreate(activity, activity.isComment ? "comment" : "reply");
        VolleyNetworking networking = activity.getNetworking();
        String url = activity.buildCommentUrl(content, result);
        networking.makeRequest(url, new CommentSubmitCallback(this));
    }

    @Override
    public final void onFail(int code)
    {
        int messageId;
        // Code 3 gets the repeat-comment message; every other code gets the generic failure
        // message.
        if(code == 3)
            messageId = R.string.comment_repeat;
        else
            messageId = R.string.comment_fail;
        PicToast.makeToast(activity, R.drawable.unhappy_toast_face, messageId).show();
    }

    final CommentEditActivity activity;
    final String content;

}

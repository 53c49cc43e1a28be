/*
 * Handles the server's reply to a comment submission sent by CommentSubmitListener. The body is
 * parsed as JSON. A status of 0 shows a success toast, sets result -1 (RESULT_OK) and finishes the
 * editor. Any other status, or a parse failure, is logged and routed to onError, which shows a
 * failure toast.
 */
package com.norteren.mobile.news.activities;

import android.util.Log;

import com.norteren.mobile.news.app.INetWorking;
import com.norteren.mobile.news.app.INetWorkingCallback;
import com.norteren.mobile.ui.views.PicToast;

import com.norteren.news.R;
import org.json.JSONException;
import org.json.JSONObject;

final class CommentSubmitCallback
    implements INetWorkingCallback
{

    CommentSubmitCallback(CommentSubmitListener listener)
    {
        outer = listener;
    }

    @Override
    public final void onReceivedContent(INetWorking.Request request, String content)
    {
        try
        {
            int status = new JSONObject(content).getInt("status");
            if(status == 0)
            {
                PicToast.makeToast(outer.activity, R.drawable.smile_toast_face, R.string.comment_success).show();
                outer.activity.setResult(-1);
                outer.activity.finish();
            } else
            {
                Log.d("jikenews", content);
                // Code -1 is INetWorking.ERROR_CODE_UNKNOWN. The message is only passed along; the
                // user sees the generic failure toast.
                onError(request, -1, "status code:" + status);
            }
        }
        catch(JSONException e)
        {
            Log.d("jikenews", content);
            // Code -3 is INetWorking.ERROR_CODE_JSON, used when the body is not valid JSON or has
            // no integer status.
            onError(request, -3, e.getMessage());
        }
    }

    @Override
    public final void onError(INetWorking.Request request, int code, String message)
    {
        PicToast.makeToast(outer.activity, R.drawable.unhappy_toast_face, R.string.comment_fail).show();
    }

    final CommentSubmitListener outer;
}

package com.norteren.mobile.news.activities;

import android.util.Log;

import com.norteren.mobile.news.app.INetWorking;
import com.norteren.mobile.news.app.INetWorkingCallback;
import com.norteren.mobile.ui.views.PicToast;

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
    public final void onReceivedContent(INetWorking.Request request, String s)
    {
        try
        {
            // The server answers JSON. Status 0 is success. Other statuses go to onError with -1;
            // bad JSON or a missing status goes with -3.
            int i = new JSONObject(s).getInt("status");
            if(i == 0)
            {
                PicToast.makeToast(outer.activity, 0x7f0202ec, 0x7f0c00cd).show();
                // -1 is Activity.RESULT_OK, telling the caller the comment was posted.
                outer.activity.setResult(-1);
                outer.activity.finish();
            } else
            {
                Log.d("jikenews", s);
                onError(request, -1, "status code:" + i);
            }
        }
        catch(JSONException e)
        {
            Log.d("jikenews", s);
            onError(request, -3, e.getMessage());
        }
    }

    @Override
    public final void onError(INetWorking.Request request, int i, String s)
    {
        // Every error shows the same toast; the code and message are ignored.
        PicToast.makeToast(outer.activity, 0x7f020347, 0x7f0c00ce).show();
    }

    final CommentSubmitListener outer;
}

/*
 * Volley success listener that hands the response, cast to a String, together with the original
 * Request to the INetWorkingCallback. It skips delivery when the callback is null. The cast
 * requires the Volley request to yield String responses.
 */
package com.norteren.mobile.news.app;

import com.android.volley.Response;

final class VolleySuccessListener
    implements Response.Listener
{

    VolleySuccessListener(VolleyNetworking networking, INetWorkingCallback callback, INetWorking.Request request)
    {
        this.networking = networking;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void onResponse(Object response)
    {
        String content = (String)response;
        if(callback != null)
            callback.onReceivedContent(request, content);
    }

    final VolleyNetworking networking;
    final INetWorkingCallback callback;
    final INetWorking.Request request;
}

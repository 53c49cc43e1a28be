/*
 * Volley success listener that casts the response to a String and hands it, with the original
 * Request, to the INetWorkingCallback. If the callback is null, the content is dropped. The Volley
 * request must produce String responses, or the cast throws.
 */
package com.norteren.mobile.news.app;

import com.android.volley.Response;

final class VolleySuccessForwarder
    implements Response.Listener
{

    VolleySuccessForwarder(VolleyNetworking networking, INetWorkingCallback callback, INetWorking.Request request)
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

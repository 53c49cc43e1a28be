package com.norteren.mobile.news.app;

import com.android.volley.Response;

/**
 * Same role as VolleySuccessListener: forwards the String response with its request.
 */
final class VolleySuccessForwarder
    implements Response.Listener
{

    VolleySuccessForwarder(VolleyNetworking volleynetworking, INetWorkingCallback inetworkingcallback, INetWorking.Request request)
    {
        networking = volleynetworking;
        callback = inetworkingcallback;
        this.request = request;
    }

    @Override
    public final void onResponse(Object obj)
    {
        // Cast requires a String response; with no callback the response is dropped.
        String s = (String)obj;
        if(callback != null)
            callback.onReceivedContent(request, s);
    }

    final VolleyNetworking networking;
    final INetWorkingCallback callback;
    final INetWorking.Request request;
}

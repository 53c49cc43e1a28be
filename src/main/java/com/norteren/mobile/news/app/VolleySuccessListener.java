package com.norteren.mobile.news.app;

import com.android.volley.Response;

/**
 * Passes a Volley response to INetWorkingCallback with its request.
 */
final class VolleySuccessListener
    implements Response.Listener
{

    VolleySuccessListener(VolleyNetworking volleynetworking, INetWorkingCallback inetworkingcallback, INetWorking.Request request)
    {
        networking = volleynetworking;
        callback = inetworkingcallback;
        this.request = request;
    }

    @Override
    public final void onResponse(Object obj)
    {
        // The response must be a String. A null callback drops it silently.
        String s = (String)obj;
        if(callback != null)
            callback.onReceivedContent(request, s);
    }

    final VolleyNetworking networking;
    final INetWorkingCallback callback;
    final INetWorking.Request request;
}

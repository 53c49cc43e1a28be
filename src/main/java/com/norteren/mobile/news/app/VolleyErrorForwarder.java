package com.norteren.mobile.news.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class VolleyErrorForwarder
    implements Response.ErrorListener
{

    VolleyErrorForwarder(VolleyNetworking volleynetworking, INetWorkingCallback inetworkingcallback, INetWorking.Request request)
    {
        networking = volleynetworking;
        callback = inetworkingcallback;
        this.request = request;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyerror)
    {
        // Every failure maps to -1 with a possibly null message. Callback must be non-null, since
        // it is not checked here.
        INetWorkingCallback inetworkingcallback = callback;
        INetWorking.Request request1 = request;
        inetworkingcallback.onError(request1, -1, volleyerror.getLocalizedMessage());
    }

    final VolleyNetworking networking;
    final INetWorkingCallback callback;
    final INetWorking.Request request;
}

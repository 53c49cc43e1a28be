package com.norteren.mobile.news.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class VolleyErrorListener
    implements Response.ErrorListener
{

    VolleyErrorListener(VolleyNetworking volleynetworking, INetWorkingCallback inetworkingcallback, INetWorking.Request request)
    {
        networking = volleynetworking;
        callback = inetworkingcallback;
        this.request = request;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyerror)
    {
        // Any Volley failure becomes ERROR_CODE_UNKNOWN (-1) with the localized message, which may
        // be null. Requires a non-null callback.
        INetWorkingCallback inetworkingcallback = callback;
        INetWorking.Request request1 = request;
        inetworkingcallback.onError(request1, -1, volleyerror.getLocalizedMessage());
    }

    final VolleyNetworking networking;
    final INetWorkingCallback callback;
    final INetWorking.Request request;
}

/*
 * Volley error listener that passes any failure to the INetWorkingCallback, together with the
 * original Request. It reports code -1 (ERROR_CODE_UNKNOWN) and the error's localized message.
 * callback must not be null, because it is called without a check.
 */
package com.norteren.mobile.news.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class VolleyErrorForwarder
    implements Response.ErrorListener
{

    VolleyErrorForwarder(VolleyNetworking networking, INetWorkingCallback callback, INetWorking.Request request)
    {
        this.networking = networking;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void onErrorResponse(VolleyError error)
    {
        callback.onError(request, -1, error.getLocalizedMessage());
    }

    final VolleyNetworking networking;
    final INetWorkingCallback callback;
    final INetWorking.Request request;
}

/*
 * Volley error listener that turns every failure into code -1 (ERROR_CODE_UNKNOWN) plus the
 * error's localized message, and hands it with the original Request to the callback. callback must
 * not be null here.
 */
package com.norteren.mobile.news.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class VolleyErrorListener
    implements Response.ErrorListener
{

    VolleyErrorListener(VolleyNetworking networking, INetWorkingCallback callback, INetWorking.Request request)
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

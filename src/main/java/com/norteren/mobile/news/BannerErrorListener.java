/*
 * Handles a failed banner request from Volley by logging the error; the banner's list and views
 * are left as they were.
 */
package com.norteren.mobile.news;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.norteren.mobile.news.app.JKLog;

final class BannerErrorListener implements Response.ErrorListener
{
	final HomeBanner banner;

    BannerErrorListener(HomeBanner banner)
    {
    	this.banner = banner;
    }

    @Override
    public final void onErrorResponse(VolleyError error)
    {
        JKLog.LOGE(error);
    }
}

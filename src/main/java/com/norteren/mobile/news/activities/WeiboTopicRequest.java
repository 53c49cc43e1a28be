/*
 * Sends a Volley GET request for prediction data, decodes the body with the charset from the
 * response headers and turns it into a WeiboTopic. A status of 0 yields success with cache headers
 * parsed from the response. Any other status, an unsupported charset or malformed JSON yields an
 * error for the error listener.
 */
package com.norteren.mobile.news.activities;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.norteren.mobile.news.entities.WeiboTopic;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

final class WeiboTopicRequest extends JsonRequest
{
	public WeiboTopicRequest(WeiboPredictionActivity activity, String url, Listener listener, ErrorListener errorListener)
	{
		super(Method.GET, url, null, listener, errorListener);
		this.activity = activity;
	}
	
	@Override
	protected Response parseNetworkResponse(NetworkResponse response)
	{
		try
		{
			String jsonString =
					new String(response.data, HttpHeaderParser.parseCharset(response.headers));
			JSONObject jsonObject = new JSONObject(jsonString);
			// getInt and getJSONObject throw JSONException when a field is missing or has the
			// wrong type, and that becomes a ParseError.
			int status = jsonObject.getInt("status");
			if (status == 0)
			{
				JSONObject dataObject = jsonObject.getJSONObject("data");
				return Response.success(WeiboTopic.fromJson(dataObject),
						HttpHeaderParser.parseCacheHeaders(response));
			}
			else
				return Response.error(new VolleyError());
		}
		catch (UnsupportedEncodingException e)
		{
			return Response.error(new ParseError(e));
		}
		catch (JSONException je)
		{
			return Response.error(new ParseError(je));
		}
	}
	
	final WeiboPredictionActivity activity;
}

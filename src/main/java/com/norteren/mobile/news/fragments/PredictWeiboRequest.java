/*
 * Volley GET request that parses the topic list response on Volley's worker thread into a List of
 * WeiboTopic, which Volley then hands to the response listener. Status 0 yields the parsed topics
 * along with cache headers from the response. Any other status, an unknown charset or malformed
 * JSON yields an error for the error listener instead. The stored fragment is not read by this
 * class.
 */
package com.norteren.mobile.news.fragments;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.norteren.mobile.news.entities.WeiboTopic;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PredictWeiboRequest extends JsonRequest {
  final PredictWeiboListFragment fragment;

  public PredictWeiboRequest(PredictWeiboListFragment fragment, String url, Response.Listener listener, Response.ErrorListener errorListener) {
    // The null body means the GET is sent without a request body.
    super(Request.Method.GET, url, null, listener, errorListener);

    this.fragment = fragment;
  }

  protected final Response parseNetworkResponse(NetworkResponse response) {
    Response result = null;

    try {
      // The body is decoded with the charset named in the response headers; HttpHeaderParser falls
      // back to ISO-8859-1 when none is given.
      String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
      JSONObject jsonObject = new JSONObject(jsonString);
      int status = jsonObject.getInt("status");
      if (status == 0) {
        JSONArray array = jsonObject.optJSONArray("data");

        // A missing or non-array "data" counts as zero items, so status 0 without data succeeds
        // with an empty list.
        int size = array == null ? 0 : array.length();
        List newTopics = new ArrayList(size);
        for (int i = 0; i < size; i++) {
          JSONObject itemObject = array.getJSONObject(i);
          WeiboTopic newTopic = WeiboTopic.fromJson(itemObject);
          // Items that WeiboTopic.fromJson returns as null are dropped, so the result can be
          // shorter than the array.
          if (newTopic != null) {
            newTopics.add(newTopic);
          }
        }

        result = Response.success(newTopics, HttpHeaderParser.parseCacheHeaders(response));
      } else {
        // A non-zero status becomes a plain VolleyError with no cause attached.
        result = Response.error(new VolleyError());
      }
    } catch (UnsupportedEncodingException e) {
      result = Response.error(new ParseError(e));
    } catch (JSONException e) {
      result = Response.error(new ParseError(e));
    }

    return result;
  }
}

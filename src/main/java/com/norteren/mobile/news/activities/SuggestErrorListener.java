/*
 * Handles a failed suggestion request by emptying the suggestion list and logging the reason. It
 * keeps the query so that a null error, which the response listener passes for a bad reply, can be
 * logged against that text.
 */
package com.norteren.mobile.news.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.norteren.mobile.news.app.JKLog;

final class SuggestErrorListener implements Response.ErrorListener {
	final SearchActivity activity;
	final String query;

	SuggestErrorListener(final SearchActivity activity, final String query) {
		this.activity = activity;
		this.query = query;
	}

	@Override
	public final void onErrorResponse(final VolleyError error) {
		activity.suggestionAdapter.items.clear();
		activity.suggestionAdapter.notifyDataSetChanged();
		if (error == null) {
			JKLog.LOGE("Malformed JSON response content for " + query);
		} else {
			JKLog.LOGE(error);
		}
	}
};

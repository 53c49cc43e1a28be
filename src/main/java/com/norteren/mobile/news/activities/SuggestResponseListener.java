/*
 * Turns a suggestion reply into the suggestion list on the search screen and hands failures to its
 * error listener.
 */
package com.norteren.mobile.news.activities;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SuggestResponseListener implements Response.Listener {
	final SearchActivity activity;
	final Response.ErrorListener listener;

	SuggestResponseListener(final SearchActivity activity,
			final Response.ErrorListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	@Override
	public final void onResponse(final Object object) {
		final JSONObject response = (JSONObject) object;
		final ArrayList<String> smartBoxes = new ArrayList<String>();
		try {
			// A non-zero status counts as a failure: the error listener clears the list, and the
			// method returns before touching the list again.
			if (response.getInt("status") != 0) {
				listener.onErrorResponse(null);
				return;
			}
			final JSONArray data = response.getJSONArray("data");
			// Each data entry is an object whose sug string becomes one row, kept in reply order.
			for (int i = 0; i < data.length(); i++) {
				final JSONObject suggestion = data.getJSONObject(i);
				final String sug = suggestion.getString("sug");
				smartBoxes.add(sug);
			}
		} catch (final JSONException e) {
			listener.onErrorResponse(null);
		}
		// Clearing before adding replaces the old suggestions instead of appending to them.
		activity.suggestionAdapter.items.clear();
		activity.suggestionAdapter.items.addAll(smartBoxes);
		activity.suggestionAdapter.notifyDataSetChanged();
	}
};

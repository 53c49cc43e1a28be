/*
 * Parses a search result reply into NewsMeta items for the search result activity.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.ui.CommonNewsListView.DefaultDataParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SearchResultDataParser extends DefaultDataParser {
	final SearchResultActivity activity;

	SearchResultDataParser(final SearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public final ArrayList parseRawJson(final JSONObject json)
			throws JSONException {
		// Takes data.news as a string and passes it to parse; a missing key throws JSONException
		// to the caller.
		return parse(json.getJSONObject("data").getString(
				"news"));
	}

	@Override
	public final ArrayList parse(final String string) throws JSONException {
		final JSONArray jsonArray = new JSONArray(string);
		final ArrayList<NewsMeta> result = new ArrayList<NewsMeta>();
		final int length = jsonArray.length();
		// Each element must be an inner array whose first object holds the entry. For example,
		// [[a],[],[b,c]] gives items from a and b, skips the empty array and ignores c.
		for (int i = 0; i < length; i++) {
			final JSONArray entryArray = jsonArray.getJSONArray(i);
			if (entryArray != null && entryArray.length() > 0) {
				final JSONObject entry = entryArray.getJSONObject(0);
				final NewsMeta meta = NewsMeta.fromJson(entry);
				// Entries that NewsMeta.fromJson returns as null are left out instead of failing
				// the page.
				if (meta != null) {
					result.add(meta);
				}
			}
		}
		return result;
	}
}

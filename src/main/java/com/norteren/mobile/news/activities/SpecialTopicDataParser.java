/*
 * Reads the "news" string field of a special topic response and hands it to the shared parse
 * routine; getString throws JSONException if the field is absent.
 */
package com.norteren.mobile.news.activities;

import com.norteren.mobile.news.ui.CommonNewsListView.DefaultDataParser;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

final class SpecialTopicDataParser extends DefaultDataParser
{
	@Override
	public ArrayList parseRawJson(JSONObject json) throws JSONException
	{	
	    String items = json.getString("news");
		return parse(items);
	}
}

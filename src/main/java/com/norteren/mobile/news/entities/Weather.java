package com.norteren.mobile.news.entities;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Today's weather of a city: temperature and weather text.
 */
public class Weather {

	public String tem;
	public String wea;

	public static Weather fromJson(JSONObject json) throws JSONException {
		Weather weather = new Weather();
		weather.tem = json.getString("tem");
		weather.wea = json.getString("wea");
		return weather;
	}
}

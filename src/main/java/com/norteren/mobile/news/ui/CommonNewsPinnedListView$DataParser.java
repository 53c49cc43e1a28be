package com.norteren.mobile.news.ui;

import com.norteren.mobile.news.entities.NewsMeta;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * parseRawJson reads the "data" field as a string and passes it to parse. A missing field throws
 * JSONException.
 */
public abstract class CommonNewsPinnedListView$DataParser
	{
		public ArrayList parseRawJson(JSONObject json) throws JSONException{
			
			return parse(json.getString("data"));
		}
		public abstract ArrayList parse(String json)throws JSONException;
		
		public NewsMeta parseNewsMeta(JSONObject json){
			return NewsMeta.fromJson(json);
		}
		
	}

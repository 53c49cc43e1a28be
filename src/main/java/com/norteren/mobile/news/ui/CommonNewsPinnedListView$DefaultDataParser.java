package com.norteren.mobile.news.ui;

import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.entities.NewsMeta;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class CommonNewsPinnedListView$DefaultDataParser extends CommonNewsPinnedListView$DataParser{

		@Override
		public ArrayList parse(String jsonString) throws JSONException {
			JSONArray jArray = new JSONArray(jsonString);
			ArrayList results = new ArrayList();
			int length = jArray.length();
			for( int i=0;i<length;i++)
			{
				NewsMeta meta = parseNewsMeta(jArray.getJSONObject(i));
				
				// Items for which NewsMeta.fromJson returns null are logged with the full payload
				// and skipped, so the result can be shorter than the array.
				if(meta != null)
					results.add(meta);
				else
					JKLog.LOGE("JsonParseError: "+jsonString);
			}
			return results;
		}
		
	}

/*
 * Holds one downloadable app entry (id, name, description, image URL and download URL) and builds
 * lists of these entries from a JSON array. parse delegates to parseArray and copies its result
 * into a fresh list. Every array element must carry all five keys, because the strict getters
 * throw JSONException on any missing key and that aborts the whole parse.
 */
package com.norteren.mobile.news.entities;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppInfo {
	int appId;
	String name;
	String description;
	String imgUrl;
	String downloadUrl;
	
	public int getAppId() {
		return appId;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}
	
	public static List parseArray (JSONArray jsonArray)
			throws JSONException {
		List<AppInfo> appInfo = new ArrayList<AppInfo>();		
		AppInfo app=null;
		for (int i = 0; i < jsonArray.length(); i++) {
			app = new AppInfo();
			JSONObject subContainer = jsonArray.getJSONObject(i);
			app.appId = subContainer.getInt("appId");
			app.name = subContainer.getString("name");
			app.description = subContainer.getString("description");
			app.imgUrl = subContainer.getString("imgUrl");
			app.downloadUrl = subContainer.getString("downloadUrl");
			appInfo.add(app);
		}
		return appInfo;
	}
	
	public static List parse(JSONArray jsonArray)
			throws JSONException {
        List<AppInfo> result = new ArrayList<AppInfo>();
		// The result holds the same entries in the same order as the array, e.g. a three-element
		// array gives a three-entry list.
		result.addAll(parseArray(jsonArray));
		return result;
	}

}

/*
 * Resolves the device's city. getLocation takes the last known fix from the best Android location
 * provider, and getCityInfo sends its longitude and latitude to a lookup service and reads the
 * province and city from the JSON reply. HTTP errors, JSON errors and a status other than "ok" all
 * give null. The enum's single constant serves as the shared instance.
 */
package com.norteren.mobile.news.location;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;

import com.baidu.location.BDLocation;
import com.norteren.mobile.http.API;
import com.norteren.mobile.http.HttpException;
import com.norteren.mobile.news.constants.CustomEvent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * 定位器.
 * */
public enum Locator { // enum单例

	INSTANCE;

	private static String positionUrlFormat = "http://maps.example/?a=get_position_info_by_poi&poix=%f&poiy=%f";

	/**
	 * xy坐标信息，通过Android原生坐标系统进行确定.
	 * */
	public final Location getLocation(Context context) {
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		Criteria criteria = new Criteria();
		// The Criteria is left empty and false admits disabled providers, so the chosen provider
		// may still have no last fix and return null.
		String bestProvider = locationManager.getBestProvider(criteria, false);
		Location location = null;
		// With no provider, an error event is logged and null is returned.
		if (bestProvider != null) {
			location = locationManager.getLastKnownLocation(bestProvider);
		} else {
			// 获取不到Provider
			CustomEvent.logGPSError(context, "default");
		}
		return location;
	}

	// 获取城市信息
	public final CityInfo getCityInfo(Context context, Location location) {
		CityInfo cityInfo = null;
		if (location != null) {
			try {
				API api = new API();
				// Locale.US keeps a decimal point in the coordinates whatever the device locale;
				// longitude fills the x slot and latitude the y slot.
				String result = api.get(String.format(Locale.US, Locator.positionUrlFormat, location.getLongitude(), location.getLatitude())).asString();
				JSONObject json = new JSONObject(result);
				// Any other status leaves cityInfo null; only a parsed city is logged as an event.
				if (json.getString("status").equals("ok")) {
					JSONObject data = json.getJSONObject("data");
					cityInfo = new CityInfo();
					cityInfo.province = data.getString("province");
					cityInfo.city = data.getString("city");
					CustomEvent.logLocation(context, cityInfo.city);
				}
			} catch (HttpException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return cityInfo;
	}

	// 获取城市信息
	public final CityInfo getCityInfo(Context context, BDLocation location) {
		CityInfo cityInfo = null;
		if (location != null) {
			try {
				API api = new API();
				String result = api.get(String.format(Locale.US, Locator.positionUrlFormat, location.getLongitude(), location.getLatitude())).asString();
				JSONObject json = new JSONObject(result);
				if (json.getString("status").equals("ok")) {
					JSONObject data = json.getJSONObject("data");
					cityInfo = new CityInfo();
					cityInfo.province = data.getString("province");
					cityInfo.city = data.getString("city");
					CustomEvent.logLocation(context, cityInfo.city);
				}
			} catch (HttpException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return cityInfo;
	}

	// 获取城市信息
	public final CityInfo getCityInfo(Context context) {
		return this.getCityInfo(context, this.getLocation(context));
	}

}

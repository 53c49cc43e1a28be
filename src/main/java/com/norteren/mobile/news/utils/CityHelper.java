/*
 * Builds a cached tree of Region objects from the JSON asset "region_1.dat" and answers province
 * and city lookups against it. getRegions(Context) parses the asset's "area" array once, under a
 * class lock, through the recursive getRegions(JSONArray), whose safe getters turn missing or
 * malformed fields into defaults. Every lookup except getProvinceByName reads regionCache
 * directly, so getRegions(Context) must have filled the cache first. Four fixed codes count as
 * self-governed cities, and each gets one mirrored child one level lower.
 */
package com.norteren.mobile.news.utils;

import android.content.Context;

import com.norteren.mobile.news.entities.Region;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CityHelper {

	/**
	 * Stays null until a load succeeds, so a failed load is tried again on the next
	 * getRegions(Context) call.
	 */
	private static Region[] regionCache = null;

	/**
	 * Exact match against four fixed codes; code must be non-null.
	 */
	public static boolean isSelfGovCity(String code) {
		return code.equals("110000") || code.equals("120000")
				|| code.equals("310000") || code.equals("500000");
	}

	public static Region[] getRegions(JSONArray jsonArray) {
		int length = jsonArray.length();
		Region[] regions = new Region[length];
		for (int i = 0; i < length; i++) {
			JSONObject jsonRegion = getJsonObjectSafe(jsonArray, i);
			regions[i] = new Region();
			regions[i].setLevel(getIntSafe(jsonRegion, "level"));
			String regionCode = getStringSafe(jsonRegion, "code");
			regions[i].setCode(regionCode);
			regions[i].setPCode(getStringSafe(jsonRegion, "pcode"));
			regions[i].setWeaCode(getStringSafe(jsonRegion, "wea_code"));
			regions[i].setName(getStringSafe(jsonRegion, "name"));
			regions[i].setAlilas(getStringSafe(jsonRegion, "alilas"));
			regions[i].setLat(getDoubleSafe(jsonRegion, "b"));
			regions[i].setLng(getDoubleSafe(jsonRegion, "l"));
			regions[i].setLocalNewsCode(getStringSafe(jsonRegion, "local_news"));
			// Recursion stops because a missing "children" key yields an empty array; for a
			// self-governed city these parsed children are discarded.
			Region[] children = getRegions(getJsonArraySafe(jsonRegion, "children"));
			if (isSelfGovCity(regionCode)) {
				// a self-governed city gets one child that mirrors it a level lower
				Region tempProvinceRegion = new Region();
				tempProvinceRegion.setAlilas(regions[i].getAlilas());
				tempProvinceRegion.setChildren(new Region[0]);
				tempProvinceRegion.setCode(regionCode);
				tempProvinceRegion.setLat(regions[i].getLat());
				// A level-1 city gets a level-2 mirror with the same code and a pcode equal to its
				// own code, so lookups that want level-2 cities still find it.
				tempProvinceRegion.setLevel(regions[i].getLevel() + 1);
				tempProvinceRegion.setLng(regions[i].getLng());
				tempProvinceRegion.setName(regions[i].getName());
				tempProvinceRegion.setPCode(regions[i].getCode());
				tempProvinceRegion.setWeaCode(regions[i].getWeaCode());
				tempProvinceRegion.setLocalNewsCode(regions[i].getLocalNewsCode());

				children = new Region[1];
				children[0] = tempProvinceRegion;
				regions[i].setChildren(children);
			} else {
				regions[i].setChildren(children);
			}
		}
		return regions;
	}

	/**
	 * This and the other safe getters swallow any exception and fall back to 0, 0.0, "" or an
	 * empty array or object.
	 */
	private static int getIntSafe(JSONObject json, String key) {
		int ret = 0;
		try {
			ret = json.getInt(key);
		} catch (Exception e) {
		}
		return ret;
	}

	private static double getDoubleSafe(JSONObject json, String key) {
		double ret = 0;
		try {
			ret = json.getDouble(key);
		} catch (Exception e) {
		}
		return ret;
	}

	private static String getStringSafe(JSONObject json, String key) {
		String ret = "";
		try {
			ret = json.getString(key);
		} catch (Exception e) {
		}
		return ret;
	}

	private static JSONArray getJsonArraySafe(JSONObject json, String key) {
		JSONArray ret;
		try {
			ret = json.getJSONArray(key);
		} catch (Exception e) {
			ret = new JSONArray();
		}
		return ret;
	}

	/**
	 * An unreadable element becomes an empty object, so every field of that region takes its
	 * default.
	 */
	private static JSONObject getJsonObjectSafe(JSONArray jsonArray, int index) {
		JSONObject ret;
		try {
			ret = jsonArray.getJSONObject(index);
		} catch (Exception e) {
			ret = new JSONObject();
		}
		return ret;
	}

	public static Region[] getRegions(Context context) {
		// The class lock ensures that concurrent first callers parse the asset only once.
		synchronized (CityHelper.class) {
			if (regionCache == null) {
				try {
					String base64FileContent = Utils.readFileFromAssert(context, "region_1.dat");
					JSONObject jsonObject = new JSONObject(base64FileContent);
					JSONArray jsonArray = jsonObject.getJSONArray("area");
					regionCache = getRegions(jsonArray);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return regionCache;
		}
	}

	public static Region getProvinceByName(String name, Context context) {
		Region[] regions = getRegions(context);
		// The result is null when the asset failed to load.
		if (regions != null) {
			for (int i = 0; i < regions.length; i++) {
				// Substring match on name or alias; only top-level regions are searched and the
				// first hit wins.
				if (regions[i].getName().indexOf(name) >= 0
						|| regions[i].getAlilas().indexOf(name) >= 0) {
					return regions[i];
				}
			}
		}
		return null;
	}

	public static ArrayList allProvinceRegions() {
		ArrayList provinces = new ArrayList();
		// Collects only top-level entries whose level is 1.
		for (int i = 0; i < regionCache.length; i++) {
			if (regionCache[i].getLevel() == 1) {
				provinces.add(regionCache[i]);
			}
		}
		return provinces;
	}

	public static ArrayList allCitiyRegionsInProvince(String province) {
		ArrayList cities = new ArrayList();
		// Uses the province id derived from the given code; the loop stops after the first
		// matching province and keeps only its level-2 children.
		String provinceId = Region.getProvinceIdByRegionCode(province);
		for (int i = 0; i < regionCache.length; i++) {
			if (regionCache[i].getLevel() == 1
					&& regionCache[i].getProvinceId().equals(provinceId)) {
				Region[] cityRegions = regionCache[i].getChildren();
				for (int j = 0; j < cityRegions.length; j++) {
					if (cityRegions[j].getLevel() == 2) {
						cities.add(cityRegions[j]);
					}
				}
				break;
			}
		}
		return cities;
	}

	public static Region getProvinceRegionByRegionCode(String code) {
		String provinceId = Region.getProvinceIdByRegionCode(code);
		for (int i = 0; i < regionCache.length; i++) {
			// Matches when the region's province id ends with the derived id.
			if (regionCache[i].getLevel() == 1
					&& regionCache[i].getProvinceId().endsWith(provinceId)) {
				return regionCache[i];
			}
		}
		return null;
	}

	public static Region getCityRegionByRegionCode(String code) {
		// Check order matters: a top-level entry with this code that reports itself self-governed
		// returns itself, not its mirror child; next comes a level-2 entry with this code;
		// otherwise the children of non-self-governed level-1 entries are searched.
		for (int i = 0; i < regionCache.length; i++) {
			String key = regionCache[i].getCode();
			if (key.equals(code) && regionCache[i].isSelfGovCity()) {
				return regionCache[i];
			} else if (key.equals(code)
					&& regionCache[i].getLevel() == 2) {
				return regionCache[i];
			} else if (regionCache[i].getLevel() == 1
					&& !regionCache[i].isSelfGovCity()) {
				Region[] children = regionCache[i].getChildren();
				for (int j = 0; j < children.length; j++) {
					if (children[j].getCode().equals(code)) {
						return children[j];
					}
				}
			}
		}
		// Null when no top-level entry or searched child has this code.
		return null;
	}

}

package com.norteren.mobile.news.entities;

import android.text.TextUtils;

import com.norteren.mobile.news.utils.CityHelper;

/**
 * A province (level 1) or city (level 2) of the region tree. Codes are six-digit region codes:
 * the first two digits name the province, the first four the city, e.g. 440103 lies in the city
 * 440100 of the province 440000.
 */
public class Region {

	private String code;
	private String pCode;
	private String name;
	private String alilas;
	private int level;
	private double lat;
	private double lng;
	private String weaCode;
	private String localNewsCode;
	private Region[] children;

	public static String getProvinceIdByRegionCode(String code) {
		return code.substring(0, 2) + "0000";
	}

	public static String getCityIdByRegionCode(String code) {
		return code.substring(0, 4) + "00";
	}

	public String getProvinceId() {
		return getProvinceIdByRegionCode(code);
	}

	public String getCityId() {
		return getCityIdByRegionCode(code);
	}

	public boolean isSelfGovCity() {
		return CityHelper.isSelfGovCity(code);
	}

	/**
	 * A region with its own local news code asks the local news and weather by that code.
	 */
	public boolean isLocalNewsCodeEnable() {
		return !TextUtils.isEmpty(localNewsCode);
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setPCode(String pCode) {
		this.pCode = pCode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAlilas() {
		return alilas;
	}

	public void setAlilas(String alilas) {
		this.alilas = alilas;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public double getLat() {
		return lat;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public double getLng() {
		return lng;
	}

	public void setLng(double lng) {
		this.lng = lng;
	}

	public String getWeaCode() {
		return weaCode;
	}

	public void setWeaCode(String weaCode) {
		this.weaCode = weaCode;
	}

	public String getLocalNewsCode() {
		return localNewsCode;
	}

	public void setLocalNewsCode(String localNewsCode) {
		this.localNewsCode = localNewsCode;
	}

	public Region[] getChildren() {
		return children;
	}

	public void setChildren(Region[] children) {
		this.children = children;
	}
}

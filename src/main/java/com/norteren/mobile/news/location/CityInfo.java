/*
 * Holds the province and city names that Locator reads from a position lookup.
 */
package com.norteren.mobile.news.location;

/**
 * 定位城市信息.
 * */
public class CityInfo {

	public String province;
	public String city;

}

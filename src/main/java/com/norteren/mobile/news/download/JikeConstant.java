/*
 * String key constants; FileHelper implements this interface to inherit them. P_KEYS and C_KEYS
 * list the four province and city keys in order, so index i yields the key ending in i.
 */
package com.norteren.mobile.news.download;

public interface JikeConstant {

	/**
	 * 存储设备唯一ID
	 */
	String PREF_KEY_DEVICEID = "deviceid";

	/**
	 * 存储number
	 */
	String PREF_KEY_NUMBER = "number";

	String PROV_0_KEY = "province_0";
	String PROV_1_KEY = "province_1";
	String PROV_2_KEY = "province_2";
	String PROV_3_KEY = "province_3";
	
	String P_KEYS[] = { PROV_0_KEY, PROV_1_KEY, PROV_2_KEY, PROV_3_KEY };

	String CITY_0_KEY = "city__0";
	String CITY_1_KEY = "city__1";
	String CITY_2_KEY = "city__2";
	String CITY_3_KEY = "city__3";
	
	String C_KEYS[] = { CITY_0_KEY, CITY_1_KEY, CITY_2_KEY, CITY_3_KEY };

	String HOT_PROV_0_KEY = "hot_province_0";
	String HOT_PROV_1_KEY = "hot_province_1";
	String HOT_PROV_2_KEY = "hot_province_2";
	String HOT_PROV_3_KEY = "hot_province_3";

}

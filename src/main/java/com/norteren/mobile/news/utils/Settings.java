/*
 * Offers static getters and setters over the "default" preferences file for text size, push
 * messages, weather city and readings, and one-way first-run flags. Text size is kept as a type
 * from 1 to 3, which getCurrentTextSizeInPixel turns into one of three dimension resources. The
 * step methods move that type one place at a time and report whether anything changed. Every write
 * uses commit, so listeners registered through registPreferenceChangeListener, which watch the
 * same file, are notified of these writes.
 */
package com.norteren.mobile.news.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

public class Settings {

	/**
	 * Types 1, 2 and 3 each map to their own dimension resource.
	 */
	public static int getCurrentTextSizeInPixel(Context context) {
		final int textSizeType = getTextSizeType(context);
		final Resources res = context.getResources();
		switch (textSizeType) {
		case 1:
			return res.getDimensionPixelSize(2131230775);
		case 2:
			return res.getDimensionPixelSize(2131230776);
		case 3:
			return res.getDimensionPixelSize(2131230777);
		// Any other stored type gets the same dimension as type 2.
		default:
			return res.getDimensionPixelSize(2131230776);
		}
	}
	
	/**
	 * Yields 1, 2 or 3 from one of two keys, checking the pixel size key first.
	 */
	public static int getTextSizeType(Context context) {
		// a stored pixel text size is mapped to a size type by comparing it with the default size
		if(context.getSharedPreferences("default", Context.MODE_PRIVATE).contains(PREF_TEXT_SIZE_KEY)) {
			int size = context
					.getSharedPreferences("default", Context.MODE_PRIVATE).getInt(PREF_TEXT_SIZE_KEY, getDefaultTextSizeInPixel(context));
			// A stored pixel size equal to the default gives type 2; a larger one gives 3 and a
			// smaller one gives 1.
			if(size == getDefaultTextSizeInPixel(context))
				return 2;
			else
				return size > getDefaultTextSizeInPixel(context) ? 3 : 1;
		}

		// Without a pixel size entry, the stored type is used, and it falls back to 2 when unset.
		return context.getSharedPreferences("default", Context.MODE_PRIVATE).getInt(PREF_TEXT_SIZE_TYPE_KEY, 2);
	}
	
	/**
	 * Steps 1 to 2 and 2 to 3; at 3 or any other value it writes nothing and returns false.
	 */
	public static boolean changeTextSizeBigger(Context context) {
		boolean changed = false;
		final int currentSizeType = getTextSizeType(context);
		if (currentSizeType != 3) {
			if(currentSizeType == 1) {
				setTextSizeType(context, 2);
				changed = true;
			} else if(currentSizeType == 2) {
				setTextSizeType(context, 3);
				changed = true;
			}
		}
		return changed;
	}
	
	/**
	 * Mirrors changeTextSizeBigger, stepping 3 to 2 and 2 to 1 and stopping at 1.
	 */
	public static boolean changeTextSizeSmaller(Context context) {
		boolean changed = false;
		final int currentSizeType = getTextSizeType(context);
		if (currentSizeType != 1) {
			if(currentSizeType == 3) {
				setTextSizeType(context, 2);
				changed = true;
			} else if(currentSizeType == 2) {
				setTextSizeType(context, 1);
				changed = true;
			}
		}
		return changed;
	}
	
	/**
	 * Writes only the type key, with no range check on the value.
	 */
	public static void setTextSizeType(Context context, final int textSizeType) {
		final SharedPreferences prefs = context.getSharedPreferences("default", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(PREF_TEXT_SIZE_TYPE_KEY, textSizeType);
		editor.commit();
	}

	/**
	 * Push messages count as enabled until set otherwise.
	 */
	public static boolean isPushEnable(Context context) {
		return context.getSharedPreferences("default", Context.MODE_PRIVATE).getBoolean(PREF_KEY_ENABLE_PUSH_MSG, true);
	}
	
	public static void setPushEnable(Context context, final boolean enable) {
		context.getSharedPreferences("default", Context.MODE_PRIVATE).edit().putBoolean(PREF_KEY_ENABLE_PUSH_MSG, enable).commit();
	}

	public static void setCurrentRegionCode(Context context, String newCityRegionCode) {
		context.getSharedPreferences("default", Context.MODE_PRIVATE).edit().putString(PREF_KEY_CURRENT_CITY_REG_CODE, newCityRegionCode).commit();
	}
	
	/**
	 * Looks up the stored or default region code through CityHelper and returns the alias of the
	 * region it finds.
	 */
	public static String getCurrentCityName(Context context) {
		return CityHelper.getCityRegionByRegionCode(getCurrentRegionCode(context)).getAlilas();
	}
	
	public static String getCurrentRegionCode(Context context) {
		// Falls back to a fixed default code when no city has been chosen.
		return context.getSharedPreferences("default", Context.MODE_PRIVATE).getString(PREF_KEY_CURRENT_CITY_REG_CODE, "110000");
	}
	
	/**
	 * Gives 0 when no weather time has been recorded yet.
	 */
	public static long lastWeatherTimeStamp(Context context) {
		return context.getSharedPreferences("default", Context.MODE_PRIVATE).getLong(PREF_KEY_LAST_WEATHER_TIMESTAMP, 0);
	}
	
	/**
	 * Records the current wall-clock time in milliseconds, not a value supplied by the caller.
	 */
	public static void setLastWeatherTimeStamp(Context context) {
		final long timestamp = System.currentTimeMillis();
		context.getSharedPreferences("default", Context.MODE_PRIVATE).edit().putLong(PREF_KEY_LAST_WEATHER_TIMESTAMP, timestamp).commit();
	}
	
	public static String currentTemperature(Context context) {
		return context.getSharedPreferences("default", Context.MODE_PRIVATE).getString(PREF_KEY_CURRENT_TEMPERATURE, "");
	}
	
	public static void setTemperature(Context context, String temperature) {
		context.getSharedPreferences("default", Context.MODE_PRIVATE).edit().putString(PREF_KEY_CURRENT_TEMPERATURE, temperature).commit();
	}
	
	/**
	 * The weather code is kept as a string and defaults to "0".
	 */
	public static String currentWeatherCode(Context context) {
		return context.getSharedPreferences("default", Context.MODE_PRIVATE).getString(PREF_KEY_CURRENT_WEATHER_CODE, "0");
	}
	
	public static void setWeatherCode(Context context, String weatherCode) {
		context.getSharedPreferences("default", Context.MODE_PRIVATE).edit().putString(PREF_KEY_CURRENT_WEATHER_CODE, weatherCode).commit();
	}
	
	/**
	 * Uses the same dimension resource as text size type 2, so the default pixel size always means
	 * type 2.
	 */
	private static int getDefaultTextSizeInPixel(Context context){
		return context.getResources().getDimensionPixelSize(2131230776);
	}

	public static boolean isMyJikeLoaded(Context context) {
		return context.getSharedPreferences("default", Context.MODE_PRIVATE)
				.getBoolean(PREF_KEY_MY_JIKE_LOADED_FLAG, false);
	}

	public static void setMyJikeLoaded(Context context) {
		context.getSharedPreferences("default", Context.MODE_PRIVATE).edit().putBoolean(PREF_KEY_MY_JIKE_LOADED_FLAG, true).commit();
	}
	
	/**
	 * Each first-run flag defaults to true and is only ever written as false by its clear method,
	 * so once cleared it never reads true again.
	 */
	public static boolean isFirstRun(Context context) {
		return context.getSharedPreferences("default", Context.MODE_PRIVATE).getBoolean(PREF_KEY_FIRST_RUN_FLAG, true);
	}
	
	public static void clearFirstRunFlag(Context context) {
		context.getSharedPreferences("default", Context.MODE_PRIVATE).edit().putBoolean(PREF_KEY_FIRST_RUN_FLAG, false).commit();
	}

	public static boolean isHomeFirstRun(Context context) {
		return context.getSharedPreferences("default", Context.MODE_PRIVATE).getBoolean(PREF_KEY_HOME_FIRST_RUN_FLAG, true);
	}
	
	public static void clearHomeFirstRun(Context context) {
		context.getSharedPreferences("default", Context.MODE_PRIVATE).edit().putBoolean(PREF_KEY_HOME_FIRST_RUN_FLAG, false).commit();
	}
	
	public static boolean isDetailFirstRun(Context context) {
		return context.getSharedPreferences("default", Context.MODE_PRIVATE).getBoolean(PREF_KEY_DETAIL_FIRST_RUN_FLAG, true);
	}
	
	public static void clearDetailFirstRun(Context context) {
		context.getSharedPreferences("default", Context.MODE_PRIVATE).edit().putBoolean(PREF_KEY_DETAIL_FIRST_RUN_FLAG, false).commit();
	}
	
	/**
	 * Should be paired with unregistPreferenceChangeListener using the same listener object, since
	 * both act on the "default" file.
	 */
	public static void registPreferenceChangeListener(Context context,
			SharedPreferences.OnSharedPreferenceChangeListener listener) {
		final SharedPreferences prefs = context.getSharedPreferences("default", Context.MODE_PRIVATE);
		prefs.registerOnSharedPreferenceChangeListener(listener);
	}
	
	public static void unregistPreferenceChangeListener(Context context,
			SharedPreferences.OnSharedPreferenceChangeListener listener) {
		final SharedPreferences prefs = context.getSharedPreferences("default", Context.MODE_PRIVATE);
		prefs.unregisterOnSharedPreferenceChangeListener(listener);
	}
	
	/**
	 * Keys in the "default" preferences file; renaming any of them leaves values already stored
	 * under the old key unread.
	 */
	private static final String PREF_KEY_HOME_FIRST_RUN_FLAG = "com.norteren.mobile.news.HomeFirstRun";
	
	private static final String PREF_KEY_FIRST_RUN_FLAG = "com.norteren.mobile.news.FirstRun";
	
	private static final String PREF_KEY_DETAIL_FIRST_RUN_FLAG = "com.norteren.mobile.news.DetailFirstRun";
	
	private static final String PREF_TEXT_SIZE_KEY = "com.norteren.mobile.news.textsize";
	
	private static final String PREF_TEXT_SIZE_TYPE_KEY = "com.norteren.mobile.news.textsizetype";
	
	private static final String PREF_KEY_ENABLE_PUSH_MSG = "com.norteren.mobile.news.enablePushMsg";
	
	private static final String PREF_KEY_CURRENT_CITY_REG_CODE = "com.norteren.mobile.news.currentWeatherCityId";
	
	private static final String PREF_KEY_CURRENT_WEATHER_CODE = "com.norteren.mobile.news.currentWeatherCode";

	private static final String PREF_KEY_CURRENT_TEMPERATURE = "com.norteren.mobile.news.currentTemperature";
	
	private static final String PREF_KEY_LAST_WEATHER_TIMESTAMP = "com.norteren.mobile.news.weatherTimeStamp";

	private static final String PREF_KEY_MY_JIKE_LOADED_FLAG = "com.norteren.mobile.news.MyJikeLoadedFlag";
}

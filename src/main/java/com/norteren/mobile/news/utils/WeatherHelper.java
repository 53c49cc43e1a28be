/*
 * Maps a weather description to a drawable id for the weather icon, and returns 0 for text that is
 * not in the table.
 */
package com.norteren.mobile.news.utils;

import com.norteren.news.R;
import java.util.HashMap;

public class WeatherHelper {
   private static HashMap weatherIconMap = null;
   public static int getWeatherIcon(String weatherText) {
      // The table is built on the first call and reused. Lookups need the weather text to match a
      // key exactly.
      if(weatherIconMap == null) {
         HashMap iconMap = new HashMap();
         iconMap.put("晴", R.drawable.weather_0);
         iconMap.put("多云", R.drawable.weather_1);
         iconMap.put("阴", R.drawable.weather_2);
         iconMap.put("小雨", R.drawable.weather_3);
         iconMap.put("大雨", R.drawable.weather_5);
         iconMap.put("阵雨", R.drawable.weather_7);
         iconMap.put("雷阵雨", R.drawable.weather_8);
         iconMap.put("雾", R.drawable.weather_12);
         iconMap.put("雨夹雪", R.drawable.weather_16);
         iconMap.put("小雪", R.drawable.weather_17);
         iconMap.put("大雪", R.drawable.weather_19);
         iconMap.put("冻雨", R.drawable.weather_21);
         iconMap.put("沙尘暴", R.drawable.weather_25);
         iconMap.put("阵雪", R.drawable.weather_26);
         weatherIconMap = iconMap;
      }
      
      if(weatherIconMap.containsKey(weatherText)) {
         return (Integer) weatherIconMap.get(weatherText);
      } else {
         // null or unknown text gives 0, which callers can treat as no icon.
         return 0;
      }
   }
}

package com.norteren.mobile.news.utils;

import java.util.HashMap;

public class WeatherHelper {
   private static HashMap weatherIconMap = null;
   /**
    * Returns 0 for text with no exact entry, including null.
    */
   public static int getWeatherIcon(String weatherText) {
      if(weatherIconMap == null) {
         // The map is filled locally and published only once complete, so readers never see a
         // partial map.
         HashMap iconMap = new HashMap();
         iconMap.put("晴", 2130838360);
         iconMap.put("多云", 2130838361);
         iconMap.put("阴", 2130838372);
         iconMap.put("小雨", 2130838380);
         iconMap.put("大雨", 2130838382);
         iconMap.put("阵雨", 2130838384);
         iconMap.put("雷阵雨", 2130838385);
         iconMap.put("雾", 2130838364);
         iconMap.put("雨夹雪", 2130838368);
         iconMap.put("小雪", 2130838369);
         iconMap.put("大雪", 2130838371);
         iconMap.put("冻雨", 2130838374);
         iconMap.put("沙尘暴", 2130838378);
         iconMap.put("阵雪", 2130838379);
         weatherIconMap = iconMap;
      }
      
      if(weatherIconMap.containsKey(weatherText)) {
         return (Integer) weatherIconMap.get(weatherText);
      } else {
         return 0;
      }
   }
}

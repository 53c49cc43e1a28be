/*
 * Formats timestamps into short display strings for lists, comments and update labels. Most
 * methods take seconds since the epoch and multiply by 1000. isInToday, getStartTimeOfDay,
 * getDateFromNow, getDateString and timePresentForTrend take milliseconds. timeToNow and
 * getDateFromNow produce relative labels; the other methods format fixed patterns through
 * android.text.format.DateFormat in the device time zone.
 */
package com.norteren.mobile.news.utils;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.Time;

import com.norteren.news.R;
import java.util.Calendar;

public class TimeUtils {
   //计算时间
   public static String timePresentation(long timestamp) {
      // The input is in seconds, but Time.set expects milliseconds.
      long millis = timestamp * 1000;
      Time today = new Time();
      today.setToNow();
      Time myTime = new Time();
      myTime.set(millis);
      String present = null;
      // The same calendar day shows hour and minute; any other day shows a zero-padded month/day.
      // Time months start at 0, so March 5 gives "03/05".
      if(today.year == myTime.year && today.yearDay == myTime.yearDay) {
         present = (String) DateFormat.format("kk:mm", millis);
      } else {
         present = String.format("%1$02d/%2$02d", 
               myTime.month + 1, myTime.monthDay);
      }
     return present;
   }
   
   /**
    * get time by comparing it with current time 
    * @param timestamp specified timestamp in seconds
    * @return time before compared with current time
    */
   public static String timeToNow(long timestamp) {
      long seconds = timestamp * 1000;
      String presentTime = (String) DateFormat.format("MM/dd", seconds);
      
      // Whole minutes elapsed, truncated. Example: 90 minutes gives 1 in the hours branch, and 30
      // hours gives 1 in the days branch. 10 days or more keeps the MM/dd date set above. A future
      // time gives a negative value and also keeps the date.
      long diff = (System.currentTimeMillis() - seconds) / 60000;
      if(diff < 0) {
         // a time in the future keeps the date
      } else if(diff < 1) {
         presentTime = "刚刚";
      } else if(diff < 60) {
         presentTime = String.format("%d分钟前", diff);
      } else {
         diff = diff / 60;
         if(diff < 24) {
            presentTime = String.format("%d小时前", diff);
         } else {
            diff = diff / 24;
            if(diff < 10) {
               presentTime = String.format("%d天前", diff);
            }
         }
      }
      
      
      return presentTime;
   }

   public static String lastUpDateTimeLabel(Context c) {
      return lastUpDateTimeLabel(c, System.currentTimeMillis());
   }
   
   public static String lastUpDateTimeLabel(Context c, long timestamp) {
      if(timestamp == 0) {
         return "";
      }
      // Converts milliseconds to the seconds that timePresentation expects. A timestamp of 0 is
      // treated as never updated and gives an empty label.
      long seconds = timestamp / 1000;
      return c.getString(R.string.last_update)
            + timePresentation(seconds);
   }

   public static String dateOfToday(){
       Time today = new Time();
       today.setToNow();
       // The month is space-padded to width 2, while the day is zero-padded.
       String timeStr = String.format("%1$2d月%2$02d日", 
             today.month+1, today.monthDay); 
       return timeStr;
   }

   public static String timePresentationForComment(long currentTimeMillis) {
      return (String) DateFormat.format("MM/dd kk:mm", currentTimeMillis*1000);
   }
   
   public static String timePresentationForWeibo(long currentTimeMillis) {
      return (String)DateFormat.format("M月d日 kk:mm", currentTimeMillis*1000);
   }
   
   public static String timePresentationForWeiboList(long currentTimeMillis) {
      return (String) DateFormat.format("yyyy-MM-dd kk:mm", currentTimeMillis*1000);
   }
   
   public static boolean isInToday(long currentTime) {
      boolean today = false;
      // Counts whole days since the epoch in UTC, so the day boundary is UTC midnight.
      // getStartTimeOfDay instead uses the local calendar.
      long inputTimeDay = currentTime / (3600 * 24 * 1000);
      long nowTimeDay = System.currentTimeMillis()/(3600 * 24 * 1000);
      if (inputTimeDay == nowTimeDay)
         today = true;
      return today;
   }
   
   public static long getStartTimeOfDay(long currentTime) {
      // Returns local midnight of the given instant in the default time zone.
      Calendar c = Calendar.getInstance();
      c.setTimeInMillis(currentTime);
      c.set(Calendar.HOUR_OF_DAY, 0);
      c.set(Calendar.MINUTE, 0);
      c.set(Calendar.SECOND, 0);
      c.set(Calendar.MILLISECOND, 0);
      return c.getTimeInMillis();
      
   }
   
   public static String getDateFromNow(long currentTime) {
      long now = System.currentTimeMillis();
      // time between the start of today and the start of the given day
      long startOfToday = getStartTimeOfDay(now);
      // Difference between two local midnights; a negative value means the given day is later than
      // today.
      long dayInterval = startOfToday - getStartTimeOfDay(currentTime);
      String presentTime = "";
      if(dayInterval < 0) {
         presentTime = getDateString(currentTime);
      } else if(dayInterval == 0) {
         presentTime = "今天";
      } else if(dayInterval == startOfToday - getStartTimeOfDay(startOfToday - 1)) {
         presentTime = "昨天";
      } else {
         presentTime = getDateString(currentTime);
      }
      
      
      return presentTime;
   }
   
   public static String getDateString(long currentTime) {
      return (String) DateFormat.format("M月d日", currentTime);
   }
   
   public static String timePresentForTrend(long currentTime) {
      return (String) DateFormat.format("kk时", currentTime);
   }
}

/*
 * Device and app helpers: a persistent device id, image size setup for WebImageView, the version
 * name, asset reading and pixel-to-sp conversion. getDeviceUniqueID builds its id once and caches
 * it in the "default" preferences file, which NewsSettings also uses.
 */
package com.norteren.mobile.news.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.norteren.mobile.news.app.JKLog;
import com.norteren.mobile.news.constants.PrefConstants;
import com.norteren.mobile.webimage.WebImageView;

import com.norteren.news.R;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

public class Utils {
   
   public static String getDeviceUniqueID(Context context){
      // A cached id is returned at once. The fallback chain below runs only while nothing is
      // stored.
      String devIDShort = context.getSharedPreferences("default",  Context.MODE_PRIVATE).getString(PrefConstants.UUID_KEY, null);
      if (TextUtils.isEmpty(devIDShort)) {
          // using the IMEI of the cellphone as unique id
          TelephonyManager phoneMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
          String IMEI = phoneMgr.getDeviceId();
          if (!TextUtils.isEmpty(IMEI)) {
              devIDShort = "" + IMEI;
          } else {
              // Each source that fails adds a "null_" marker, so the prefix shows which source
              // supplied the id: the IMEI alone, "null_" plus the Wi-Fi MAC with its colons
              // removed, or "null_null_" plus the Android ID or a random UUID.
              devIDShort = "" + "null_";            
              // using the MAC of the wifi as the unique id
              WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
              WifiInfo info = wifi.getConnectionInfo();
              String wifiMac = info.getMacAddress();
              if (!TextUtils.isEmpty(wifiMac)) {
                  devIDShort += wifiMac.replace(":", "");
              } else {
                  devIDShort += "null_";
                  // get the android id
                  String androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                  // A missing Android ID, or one equal to the listed value, falls back to a random
                  // UUID. That UUID stays the same on later calls only because it is stored below.
                  if (androidID == null || "9774d56d682e549c".equals(androidID.toLowerCase())) {
                      devIDShort += "" + UUID.randomUUID();
                  } else {
                      devIDShort += androidID;
                  }
              }
          }
          context.getSharedPreferences("default",  Context.MODE_PRIVATE).edit().putString(PrefConstants.UUID_KEY, devIDShort).commit();
      }
      
      return devIDShort;
      
   }
   

   
   // for webimage related
   public static void initialWebImageConfig(Context context) {
      // Example: a 720x1280 screen gives medium 320 and large 640 pixels. The small size comes
      // from a dimension resource.
      int smallImageSize = context.getResources()
            .getDimensionPixelSize(R.dimen.default_small_image_size);
      int screenWidth = MetricsUtils.getScreenWidth(context);
      int screenHeight = MetricsUtils.getScreenHeight(context);
      int screenBiggerBorder = Math.max(screenHeight, screenWidth);
      int mediumImageSize = screenBiggerBorder / 4;
      int largeImageSize = screenBiggerBorder / 2; 
      
      WebImageView.setSmallImageSize(smallImageSize);
      WebImageView.setMediumImageSize(mediumImageSize);
      WebImageView.setLargeImageSize(largeImageSize);
   }
   
   public static String getVersionName(Context context) {
      PackageManager pm = context.getPackageManager();
      // Empty string if the package lookup fails.
      String version = "";
      try {
         PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(),
             0);
         version = packageInfo.versionName;
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
      }
      return version;
   }
   
   public static String readFileFromAssert(Context context, String file) {
      String resultStr = null;
      InputStream is = null;
      try {
         is = context.getAssets().open(file);
         // Reads one byte at a time into memory and decodes the whole asset as UTF-8. Any
         // IOException returns null, and the finally block closes the stream on both paths.
         ByteArrayOutputStream output = new ByteArrayOutputStream();
         int read;
         while ((read = is.read()) != -1) {
            output.write(read);
         }
         resultStr = new String(output.toByteArray(), "UTF-8");
         return resultStr;

      } catch (IOException ex) {
         JKLog.LOGD("Read assert file error:" + file);
         return null;
      } finally {
         if (is != null) {
            try {
               is.close();
            } catch (IOException e) {
               // ignore
            }
         }
      }
      
   }
   
   public static float pixelsToSp(Context context, int pixelValue) {
      Resources resources = context.getResources();
      DisplayMetrics metrics = resources.getDisplayMetrics();
      // scaledDensity includes the user's font scale, so 48 px at 2.0 gives 24 sp.
      return pixelValue / metrics.scaledDensity;
   }
}

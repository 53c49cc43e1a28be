/*
 * Keeps the app's user settings and small cached values in one private SharedPreferences file
 * named "default". Each value is read with a fixed default and written through commit, which
 * blocks until the change is saved. Text size is kept as a type from 1 to 3: getTextSizeType reads
 * it, the two step methods move it by one, and getCurrentTextSizeInPixel turns it into a
 * dimension. Night mode saves the system brightness mode and level in static fields in setToDark,
 * and recoverFromDark reads them back, so the two calls go in pairs. The 2G/3G image toast flag is
 * also cached in a static field.
 */
package com.norteren.mobile.news.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;
import android.view.WindowManager;
import com.norteren.news.R;

public class NewsSettings {

   /**
    * get current text size in pixel
    * 
    * @return size of current text size
    */
   public static int getCurrentTextSizeInPixel(Context context) {
      // Maps the stored type to a dimension resource. The default branch catches any value outside
      // 1..3, so a type of 0 or 4 is drawn at the medium size.
      int textSizeType = getTextSizeType(context);
      int textSize = 0;
      Resources res = context.getResources();
      switch (textSizeType) {
         case SmallSize:
            textSize = res.getDimensionPixelSize(R.dimen.body_text_size_little); 
            break;
         case MiddleSize:
            textSize = res.getDimensionPixelSize(R.dimen.body_text_size_medium); 
            break;
         case BigSize:
            textSize = res.getDimensionPixelSize(R.dimen.body_text_size_large); 
            break;
         default:
            textSize = res.getDimensionPixelSize(R.dimen.body_text_size_medium); 
      }
      return textSize;
   }
   
   /**
    * get text size type that specifies which size
    * current texts are
    * @return text size type
    */
   public static int getTextSizeType(Context context) {
      // 2 is the middle type, used when no key is stored.
      int textSizeType = 2;
      SharedPreferences sp = context.getSharedPreferences(
            SharedPrefencesName, Context.MODE_PRIVATE);
      // True only when the type key is missing but the pixel-size key exists. In that case the
      // type is inferred from the stored pixel size instead of read directly. The inferred type is
      // not written back, so this comparison runs on every call until setTextSizeType stores a
      // type.
      boolean clearDeprecatedKey =
            !sp.contains(TextSizeTypeKey) && sp.contains(TextSizeKey);
      if(clearDeprecatedKey) {
         if(sp.contains(TextSizeKey)) {
            int textsize = context.getSharedPreferences(SharedPrefencesName, 
                  Context.MODE_PRIVATE).getInt(TextSizeKey, getDefaultTextSizeInPixel(context));
            int standardsize = getDefaultTextSizeInPixel(context);
            // Example: if the medium dimension resolves to 24 px, a stored 30 gives BigSize, 18
            // gives SmallSize and 24 gives MiddleSize.
            if(textsize != standardsize) {
               if(textsize > standardsize) {
                  textSizeType = NewsSettings.BigSize;
               } else {
                  textSizeType = NewsSettings.SmallSize;
               }
            } else {
               // same as standard, the middle size
               textSizeType = NewsSettings.MiddleSize;
            }
         } else {
            textSizeType = sp.getInt(TextSizeTypeKey, 2);
         }
      } else {
         // Usual path: returns the stored type, or 2 when neither key exists.
         textSizeType = sp.getInt(TextSizeTypeKey, 2);
      }
      return textSizeType;
   }
   
   /**
    * make the text size type one step bigger
    * @return true if the text size type was changed
    */
   public static boolean changeTextSizeBigger(Context context) {
      boolean changed = false;
      // Steps Small to Middle and Middle to Big. Big, or any stored value outside 1..3, leaves the
      // setting untouched and returns false, so callers can tell when nothing needs redrawing.
      int textSizeType = getTextSizeType(context);
      if(textSizeType != NewsSettings.BigSize) {
         if(textSizeType == NewsSettings.SmallSize) {
            setTextSizeType(context, NewsSettings.MiddleSize);
            changed = true;
         } else if(textSizeType == NewsSettings.MiddleSize) {
            setTextSizeType(context, NewsSettings.BigSize);
            changed = true;
         }
      }
      return changed;
   }
   
   /**
    * make the text size type one step smaller
    * @return true if the text size type was changed
    */
   public static boolean changeTextSizeSmaller(Context context) {
      boolean changed = false;
      // Mirror of changeTextSizeBigger: Big goes to Middle and Middle to Small. Small, or a value
      // outside 1..3, stores nothing and returns false.
      int textSizeType = getTextSizeType(context);
      if(textSizeType != NewsSettings.SmallSize) {
         if(textSizeType == NewsSettings.BigSize) {
            setTextSizeType(context, NewsSettings.MiddleSize);
            changed = true;
         } else if(textSizeType == NewsSettings.MiddleSize) {
            setTextSizeType(context, NewsSettings.SmallSize);
            changed = true;
         }
      }
      return changed;
   }
   
   public static void setTextSizeType(Context context, int sizeType) {
      // Stores the value as given, without checking the 1..3 range. Because commit writes
      // synchronously, a following getTextSizeType sees the new type.
      SharedPreferences sp = context.getSharedPreferences(SharedPrefencesName, Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = sp.edit();
      editor.putInt(TextSizeTypeKey, sizeType);
      editor.commit();
      return;
   }
   
   /**
    * Every key in this class lives in this one file. Utils reads the same file name for the device
    * id.
    */
   private final static String SharedPrefencesName = "default";
   /**
    * Pixel-size key, read only by getTextSizeType and only while no type key has been stored.
    */
   private final static String TextSizeKey = "com.norteren.mobile.news.textsize";
   private final static String MyJikeLoadedKey = "com.norteren.mobile.news.MyJikeLoadedFlag";
   
   /** this is the key for user setting whether images are loaded on 2G networks.
    * enable: true; disable: false
    */
   private final static String ImageDownLoadIn2GEnableKey = 
         "com.norteren.mobile.news.enableImageLoadIn2G";
   
   /** this is the key for user setting the push msgs incoming.
    * enable: true; disable: false
    */
   private final static String PushMsgEnableKey = 
         "com.norteren.mobile.news.enablePushMsg";
   
   private static final String CommentListDisplayModeKey = 
         "com.norteren.mobile.news.CommentListDisplayMode";
   
   private final static String FirstRunKey = "com.norteren.mobile.news.FirstRun";
   private final static String HomeFirstRunKey = "com.norteren.mobile.news.HomeFirstRun";
   private final static String SlidingMenuFirstRunKey = "com.norteren.mobile.news.SlidingMenuFirstRun";
   private final static String OverseasFirstRunKey = "com.norteren.mobile.news.OverseasFirstRun";
   private final static String AppLauchCounterKey = "com.norteren.mobil.news.AppLauchCounter";
   private final static String DetailFirstRunKey = "com.norteren.mobile.news.DetailFirstRun";
   private final static String DetailCommentFirstRunKey = "com.norteren.mobile.news.DetailCommentFirstRun";
   
   
   private static final String TextSizeTypeKey = 
      "com.norteren.mobile.news.textsizetype";
   private static final String ThemeKey = 
      "com.norteren.mobile.news.theme";
   
   private static final String LatestWeatherTimeStampKey = 
         "com.norteren.mobile.news.weatherTimeStamp";
   
   private static final String CurrentCityIdKey = 
         "com.norteren.mobile.news.currentWeatherCityId";
   
   private static final String CurrentTemperatureKey = 
         "com.norteren.mobile.news.currentTemperature";
   
   private static final String CurrentWeatherCodeKey = 
         "com.norteren.mobile.news.currentWeatherCode";
   
   /**
    * The size types are consecutive so the step methods move between neighbours. 2 also appears as
    * the literal default in getTextSizeType.
    */
   private final static int SmallSize = 1;
   private final static int MiddleSize = 2;
   private final static int BigSize = 3;
   
   /**
    * Uses the same key that getCurrentRegionCode reads, so getCurrentCityName follows the code
    * stored here.
    */
   public static void setCurrentRegionCode(Context context, String regionCode) {
      context.getSharedPreferences(SharedPrefencesName, Context.MODE_PRIVATE)
         .edit().putString(CurrentCityIdKey, regionCode).commit();
   }
   
   
   public static String getCurrentCityName(Context context) {
      // Falls back to the default region code when none is saved. CityHelper.getRegions is called
      // before the lookup by that code.
      String cityRegionCode = getCurrentRegionCode(context);
      CityHelper.getRegions(context);
      return CityHelper.
            getCityRegionByRegionCode(cityRegionCode).getAlilas();
   }

   public static String getCurrentRegionCode(Context context) {
      String cityRegionCode = context.getSharedPreferences(SharedPrefencesName, Context.MODE_PRIVATE)
         .getString(CurrentCityIdKey, "110000");
      return cityRegionCode;
   }

   public static long lastWeatherTimeStamp(Context context) {
      // 0 means no weather timestamp has been recorded yet.
      long lastTimeStamp = context.getSharedPreferences(SharedPrefencesName, Context.MODE_PRIVATE).getLong(LatestWeatherTimeStampKey, 0);
      return lastTimeStamp;
   }

   public static void setLastWeatherTimeStamp(Context context) {
      // Records wall-clock milliseconds at the moment of the call, so subtracting it from
      // System.currentTimeMillis gives the age of the cached weather.
      long currentTimeStamp = System.currentTimeMillis();
      context.getSharedPreferences(SharedPrefencesName, Context.MODE_PRIVATE).edit().putLong(LatestWeatherTimeStampKey, currentTimeStamp).commit();
   }


   public static String currentTemperature(Context context) {
      // Empty string until setTemperature has run.
      return context.getSharedPreferences(SharedPrefencesName, Context.MODE_PRIVATE).getString(CurrentTemperatureKey, "");
   }

   public static void setTemperature(Context context, String temperature) {
      context.getSharedPreferences(SharedPrefencesName, Context.MODE_PRIVATE).edit().putString(CurrentTemperatureKey, temperature).commit();
   }

   public static String currentWeatherCode(Context context) {
      // "0" until setWeatherCode has run.
      String weatherCode = context.getSharedPreferences(SharedPrefencesName, Context.MODE_PRIVATE).getString(CurrentWeatherCodeKey, "0");
      return weatherCode;
   }
   

   public static void setWeatherCode(Context context, String weatherCode) {
      context.getSharedPreferences(SharedPrefencesName, Context.MODE_PRIVATE).edit().putString(CurrentWeatherCodeKey, weatherCode).commit();
   }

   /** get the default text size in pixel
    * @param context Context
    * @return pixel value of default text size
    */
   private static int getDefaultTextSizeInPixel(Context context) {
      // The medium dimension; getTextSizeType compares stored pixel sizes against it.
      return context.getResources()
            .getDimensionPixelSize(R.dimen.body_text_size_medium);
   }

   public static boolean isMyJikeLoaded(Context context) {
      // false until setMyJikeLoaded runs; no method in this class sets it back to false.
      boolean loaded = context.getSharedPreferences(SharedPrefencesName,
            Context.MODE_PRIVATE).getBoolean(MyJikeLoadedKey, false);
      return loaded;
   }

   public static void setMyJikeLoaded(Context context) {
      context.getSharedPreferences(SharedPrefencesName, Context.MODE_PRIVATE)
            .edit().putBoolean(MyJikeLoadedKey, true).commit();
   }

   public static boolean isFirstRun(Context context) {
      // First-run flags read true until their clear method stores false. No method here stores
      // true again, so each clear is one-way.
      boolean firstRun = context.getSharedPreferences(SharedPrefencesName,
            Context.MODE_PRIVATE).getBoolean(FirstRunKey, true);
      return firstRun;
   }

   public static void clearFirstRunFlag(Context context) {
      context.getSharedPreferences(SharedPrefencesName, Context.MODE_PRIVATE)
            .edit().putBoolean(FirstRunKey, false).commit();
   }
   
   public static boolean isHomeFirstRun(Context context) {
      boolean firstRun = context.getSharedPreferences(SharedPrefencesName,
            Context.MODE_PRIVATE).getBoolean(HomeFirstRunKey, true);
      return firstRun;
   }

   public static void clearHomeFirstRun(Context context) {
      context.getSharedPreferences(SharedPrefencesName, Context.MODE_PRIVATE)
            .edit().putBoolean(HomeFirstRunKey, false).commit();
   }
   
   public static boolean isSlidingMenuFirstRun(Context context) {
      boolean firstRun = context.getSharedPreferences(SharedPrefencesName,
            Context.MODE_PRIVATE).getBoolean(SlidingMenuFirstRunKey, true);
      return firstRun;
   }

   public static void clearSlidingMenuFirstRun(Context context) {
      context.getSharedPreferences(SharedPrefencesName, Context.MODE_PRIVATE)
            .edit().putBoolean(SlidingMenuFirstRunKey, false).commit();
   }
   
   public static boolean isOverseasFirstRun(Context context) {
      boolean firstRun = context.getSharedPreferences(SharedPrefencesName,
            Context.MODE_PRIVATE).getBoolean(OverseasFirstRunKey, true);
      return firstRun;
   }
   
   public static int getApplicationLauchCounter(Context context) {
      int counter = context.getSharedPreferences(SharedPrefencesName,
            Context.MODE_PRIVATE).getInt(AppLauchCounterKey, 0);
      return counter;
   }
   
   public static void countApplicationLauch(Context context) {
      // Read, add one, write. With nothing stored, the first call saves 1.
      int count = getApplicationLauchCounter(context);
      int newCount = count + 1;
      context.getSharedPreferences(SharedPrefencesName, Context.MODE_PRIVATE)
            .edit().putInt(AppLauchCounterKey, newCount).commit();
   }

   public static void clearOverseasFirstRun(Context context) {
      context.getSharedPreferences(SharedPrefencesName, Context.MODE_PRIVATE)
            .edit().putBoolean(OverseasFirstRunKey, false).commit();
   }

   
   /*
    * Whether images are loaded on 2G networks.
    * enable: true; disable: false
    */
   public static boolean isImageLoadIn2GEnable(Context context) {
      // Defaults to enabled when the user has never chosen.
      boolean imageEnable = context.getSharedPreferences(SharedPrefencesName,
            Context.MODE_PRIVATE).getBoolean(ImageDownLoadIn2GEnableKey, true);
      return imageEnable;
   }
   
   public static void setImageLoadEnableIn2G(Context context, boolean enable) {
      context.getSharedPreferences(SharedPrefencesName, Context.MODE_PRIVATE)
            .edit().putBoolean(ImageDownLoadIn2GEnableKey, enable).commit();
   }
   
   /*
    * Whether the function that user accept the push msgs incoming.
    * Accept: true; Reject: false
    */
   public static boolean isPushEnable(Context context) {
      // Push messages count as accepted until setPushEnable(false) is called.
      boolean pushMsgEnable = context.getSharedPreferences(SharedPrefencesName,
            Context.MODE_PRIVATE).getBoolean(PushMsgEnableKey, true);
      return pushMsgEnable;
   }
   
   public static void setPushEnable(Context context, boolean enable) {
      context.getSharedPreferences(SharedPrefencesName, Context.MODE_PRIVATE)
            .edit().putBoolean(PushMsgEnableKey,enable).commit();
   }

   public static boolean isDetailFirstRun(Context context) {
      boolean firstRun = context.getSharedPreferences(SharedPrefencesName,
            Context.MODE_PRIVATE).getBoolean(DetailFirstRunKey, true);
      return firstRun;
   }

   public static void clearDetailFirstRun(Context context) {
      context.getSharedPreferences(SharedPrefencesName, Context.MODE_PRIVATE)
            .edit().putBoolean(DetailFirstRunKey, false).commit();
   }
   
   public static boolean isDetailCommentFirstRun(Context context) {
      boolean firstRun = context.getSharedPreferences(SharedPrefencesName,
            Context.MODE_PRIVATE).getBoolean(DetailCommentFirstRunKey, true);
      return firstRun;
   }

   public static void clearDetailCommentFirstRun(Context context) {
      context.getSharedPreferences(SharedPrefencesName, Context.MODE_PRIVATE)
            .edit().putBoolean(DetailCommentFirstRunKey, false).commit();
   }
   
   public static void registPreferenceChangeListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
      // The listener is told about changes to every key in the shared file, including text size,
      // theme and weather values, so it should check which key changed. Unregister with the same
      // instance.
      context.getSharedPreferences(SharedPrefencesName, Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(listener);
   }
   
   public static void unregistPreferenceChangeListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
      context.getSharedPreferences(SharedPrefencesName, Context.MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(listener);
   }
   
   public static final int getCommentListDisplayMode(Context context) {
      // 0 when unset. Any int is stored by the setter without a range check.
      return context.getSharedPreferences(SharedPrefencesName,
            Context.MODE_PRIVATE).getInt(CommentListDisplayModeKey, 0);
   }
   
   public static final void setCommentListDisplayMode(Context context, int mode){
      context.getSharedPreferences(SharedPrefencesName, Context.MODE_PRIVATE)
            .edit().putInt(CommentListDisplayModeKey, mode).commit();
   }
   
   public static final int getThemeMode(Context context) {
      // 0 when no theme has been chosen. The setter stores any int unchecked.
      return context.getSharedPreferences(SharedPrefencesName,
            Context.MODE_PRIVATE).getInt(ThemeKey, 0);
   }
   
   public static final void setThemeMode(Context context, int mode) {
      context.getSharedPreferences(SharedPrefencesName, Context.MODE_PRIVATE)
            .edit().putInt(ThemeKey, mode).commit();
   }
   
   
   ////////// code for changing brightness to night mode
   
   private static boolean autoBrightnessBeforeDark = false;
   /**
    * Both saved states are written by setToDark and read by recoverFromDark. -1 marks that no
    * brightness level has been captured.
    */
   private static int screenBrightnessBeforeDark = -1;
   
   public static boolean isAutoBrightness(ContentResolver aContentResolver) {  
        // Returns false both for manual mode and when the setting cannot be read, since the
        // exception is caught here.
        boolean automicBrightness = false;  
        try {  
            automicBrightness = Settings.System.getInt(aContentResolver,  
                   Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;  
        } catch (Settings.SettingNotFoundException e) {  
            e.printStackTrace();  
        }  
        return automicBrightness;  
    } 
   
  // 获取屏幕的亮度
    public static int getScreenBrightness(Activity activity) {
        // 0 if the system value cannot be read. The value comes from system settings, not from the
        // window override that setBrightness applies.
        int nowBrightnessValue = 0;
        ContentResolver resolver = activity.getContentResolver();
        try {
            nowBrightnessValue = android.provider.Settings.System.getInt(
                    resolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {
           e.printStackTrace();
        }
        return nowBrightnessValue;
    }

    // 设置亮度
    public static void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Scales a 0..255 level to the window's 0..1 fraction, so 20 becomes about 0.078. This
        // only affects this activity's window, not the system setting.
        lp.screenBrightness = Float.valueOf(brightness) * (1f / 255f);
        activity.getWindow().setAttributes(lp);
    }

    // 停止自动亮度调节
    public static void stopAutoBrightness(Activity activity) {
        // Writes the system-wide mode, which stays in effect after the activity ends. Android
        // requires the WRITE_SETTINGS permission for this write.
        Settings.System  
                .putInt(activity.getContentResolver(),  
                        Settings.System.SCREEN_BRIGHTNESS_MODE,  
                        Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    }

    // 开启亮度自动调节
    public static void startAutoBrightness(Activity activity) {
        // Also system-wide; recoverFromDark uses it to undo stopAutoBrightness.
        Settings.System  
                .putInt(activity.getContentResolver(),  
                        Settings.System.SCREEN_BRIGHTNESS_MODE,  
                        Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
    }

    // 保存亮度设置状态
    public static void saveBrightness(ContentResolver resolver, int brightness) {
        // Writes the system level and notifies content observers registered on its URI so they
        // read the new value.
        Uri uri = android.provider.Settings.System
                .getUriFor("screen_brightness");
        android.provider.Settings.System.putInt(resolver, "screen_brightness",
                brightness);
        resolver.notifyChange(uri, null);
    }
    
    public static void setToDark(Activity activity) {
      // State has to be captured before the mode is changed below. Calling setToDark and then
      // recoverFromDark, in that order, is what lets the saved flag describe the mode from before
      // dark.
      autoBrightnessBeforeDark = isAutoBrightness(activity.getContentResolver());
      screenBrightnessBeforeDark = getScreenBrightness(activity);
      // Auto mode is switched off only when it was on, so a manual user setting is left as it is.
      if(autoBrightnessBeforeDark) {
         stopAutoBrightness(activity);
      }
      // 20 of 255, applied to this window only.
      setBrightness(activity, 20);
      
   }
   
   public static void recoverFromDark(Activity activity) {
      // Auto branch: restores the system auto mode and clears the window override so the system
      // level applies again.
      if(autoBrightnessBeforeDark) {
         startAutoBrightness(activity);
         WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
         lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
         activity.getWindow().setAttributes(lp);
      } else {
         // Manual branch acts only when a positive level was captured. It applies the current
         // system level to the window.
         if(screenBrightnessBeforeDark > 0) {
            setBrightness(activity, getScreenBrightness(activity));
         }
      }
   }
   
   /**
    * Starts true. Once it is false it stays false in memory, and the preference is no longer read.
    */
   private static boolean shouldPopupToast = true;
   
   public static boolean getShouldPopup2G3GDownLoadImage(Context context) {
      // While the flag is true, the stored value is re-read on each call, so a false written by
      // disablePopup2G3GDownLoadImage is picked up.
      if (shouldPopupToast) {
         shouldPopupToast = context.getSharedPreferences(SharedPrefencesName,
               Context.MODE_PRIVATE).getBoolean("should_popup_toast", true);
      }
      return shouldPopupToast;
   }
   
   public static void disablePopup2G3GDownLoadImage(Context context) {
      SharedPreferences.Editor editor = context.getSharedPreferences(SharedPrefencesName,
            Context.MODE_PRIVATE).edit();
      editor.putBoolean("should_popup_toast", false);
      editor.commit();
      // Keeps the in-memory cache in line with the value just saved.
      shouldPopupToast = false;
   }
}

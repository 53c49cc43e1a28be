/*
 * Holds the key strings for the app's shared preferences, whose file name is NAME, together with
 * fixed int values for text size and comment-list order. Most keys start with
 * "com.norteren.mobile.news.". APP_LAUCH_COUNTER starts with "com.norteren.mobil.news." and
 * SHOULD_POPUU_TOAST has no prefix. Because values already saved are found only by the exact key,
 * these strings must stay exactly as written.
 */
package com.norteren.mobile.news.constants;

public class PrefConstants {
	/**
	 * Name of shared preference.
	 */
	public static final String NAME = "default";
	
	/**
	 * The prefix here is "com.norteren.mobil.news.", not the one the other keys share; editing it
	 * would leave the stored count behind under the old key.
	 */
	public static final String APP_LAUCH_COUNTER = "com.norteren.mobil.news.AppLauchCounter";

	/**
	 * Keys
	 */
	public static final String FIRST_RUN = "com.norteren.mobile.news.FirstRun";
	public static final String SLIDING_MENU_FIRST_RUN = "com.norteren.mobile.news.SlidingMenuFirstRun";
	public static final String DETAIL_FIRST_RUN = "com.norteren.mobile.news.DetailFirstRun";
	public static final String OVERSEAS_FIRST_RUN = "com.norteren.mobile.news.OverseasFirstRun";
	public static final String HOME_FIRST_RUN = "com.norteren.mobile.news.HomeFirstRun";
	public static final String DETAIL_COMMENT_FIRST_RUN = "com.norteren.mobile.news.DetailCommentFirstRun";
	public static final String UUID_KEY = "com.norteren.mobile.news.device_unique_id";
	/**
	 * Each of these keys belongs to one kind of load, so each kind keeps its own last-load time.
	 */
	public static final String TIMELINE_LOAD_TIMESTAMP = "com.norteren.mobile.news.timelineLoadTimeStamp";
	public static final String SPECIAL_TOPIC_LOAD_TIMESTAMP = "com.norteren.mobile.news.specialTopicLoadTimeStamp";
	public static final String PUSHT_LOAD_TIMESTAMP = "com.norteren.mobile.news.pushLoadTimeStamp";
	public static final String HOMEBANNER_LOAD_TIMESTAMP = "com.norteren.mobile.news.homeBannerLoadTimeStamp";
	public static final String WEATHER_TIMESTAMP = "com.norteren.mobile.news.weatherTimeStamp";
	public static final String CURRENT_WEATHER_CODE = "com.norteren.mobile.news.currentWeatherCode";
	public static final String CURRENT_REGION_CODE = "com.norteren.mobile.news.currentWeatherCityId";
	public static final String CURRENT_TEMP = "com.norteren.mobile.news.currentTemperature";
	public static final String COMMENT_LIST_DISPLAY_MODE = "com.norteren.mobile.news.CommentListDisplayMode";
	public static final String MY_JIKE_LOADED_FLAG = "com.norteren.mobile.news.MyJikeLoadedFlag";
	
	public static final String SHOULD_POPUU_TOAST = "should_popup_toast";
	
	/**
	 * Theme Mode
	 */
	public static final String THEME_MODE = "com.norteren.mobile.news.theme";
	/**
	 * Text Size
	 */
	@Deprecated
	public static final String BODY_TEXT_SIZE = "com.norteren.mobile.news.textsize";
	/**
	 * Small, medium and large are 1, 2 and 3, so larger sizes compare greater as ints.
	 */
	public static final int BODY_TEXT_SIZE_SMALL = 0x01;
	public static final int BODY_TEXT_SIZE_MEDIUM = 0x02;
	public static final int BODY_TEXT_SIZE_LARGE = 0x03;
	
	/**
	 * This key has a different string from the deprecated BODY_TEXT_SIZE, so the two never read
	 * each other's stored value.
	 */
	public static final String BODY_TEXT_SIZE_TYPE = "com.norteren.mobile.news.textsizetype";
	public static final String HOT_WORD_LOAD_TIMESTAMP = "com.norteren.mobile.news.lastHotwordTimeStamp";
	public static final String ENABLE_PUSH_MSG = "com.norteren.mobile.news.enablePushMsg";
	public static final String ENABLE_LOAD_IMG_IN_2G = "com.norteren.mobile.news.enableImageLoadIn2G";
	
	/**
	 * The two comment-list orders are 0 for by time and 1 for by hot; any new mode needs an int
	 * that neither of these uses.
	 */
	public static final int COMMENT_LIST_DISPLAY_BY_TIME = 0;
	public static final int COMMENT_LIST_DISPLAY_BY_HOT = 1;
}

/*
 * Shared time spans in milliseconds and item counts; the load and expiry spans are built from
 * ONE_HOUR and HALF_HOUR, so changing a base value changes every span derived from it.
 */
package com.norteren.mobile.news.constants;

public class Constants {
    // 定时
    public static final long ONE_DAY = 24 * 60 * 60 * 1000;
    /**
     * These products are evaluated in int before widening to long; 86,400,000 fits, but a span
     * written the same way beyond about 24 days would overflow without an L suffix.
     */
    public static final long ONE_HOUR = 60 * 60 * 1000;
    public static final long HALF_HOUR = 30 * 60 * 1000;
    // 请求
    public static final int SCROLL_TO_TOP_DELAY = 500;
    public static final int COMMENT_LOAD_ITEM_CNT = 20;
    public static final int LIST_VIEW_ITEM_CNT_BEFORE_HIDE = 8;
    public static final int DEFAULT_LOAD_ITEM_CNT = 20;
    public static final int HOME_LOAD_ITEM_CNT = 100;
    public static final int MAX_CACHE_ITEM_CNT = 20;
    /**
     * Equals 1,800,000 ms, half of PUSH_NEWS_EXPIRE_TIME_SPAN's 3,600,000 ms.
     */
    public static final long PUSH_NEWS_LOAD_TIME_SPAN = Constants.HALF_HOUR;
    public static final long SPECIAL_TOPIC_LOAD_TIME_SPAN = Constants.ONE_HOUR;
    public static final long HOME_BANNER_LOAD_TIME_SPAN = Constants.ONE_HOUR;
    public static final long WEATHER_LOAD_TIME_SPAN = Constants.ONE_HOUR;
    public static final long PUSH_NEWS_EXPIRE_TIME_SPAN = Constants.ONE_HOUR;
}

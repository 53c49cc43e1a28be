/*
 * Action strings for the app's own broadcasts about subscriptions, read status, saved data, city
 * and theme, plus two further keys used alongside them.
 */
package com.norteren.mobile.news.constants;

public class BroadcastConstants {
    // 广播类型
    public static final String SUBSCRIBE_CHANGED = "com.norteren.mobile.Broadcast.SubscribeChanged";
    public static final String NEWS_READE_STATUS_CHANGED = "com.norteren.mobile.Broadcast.NewsStatusChanged";
    public static final String NEWS_READ_STATUS_CHANGED_NEWS_ID = "com.norteren.mobile.Broadcast.NewsReadStatusChangedNewsId";
    public static final String MY_JIKE_DATA_CHANGED = "com.norteren.mobile.Broadcast.MyJikeDataChanged";
    public static final String MY_JIKE_DATA_CHANGED_ACTION = "com.norteren.mobile.Broadcast.MyJikeDataChangedActionType";
    /**
     * These two use a lowercase "broadcast" segment unlike the rest; intent action matching is
     * case-sensitive, so senders and receivers should both use these constants.
     */
    public static final String CITY_CHANGED = "com.norteren.mobile.broadcast.CityChanged";
    public static final String THEME_CHANGED = "com.norteren.mobile.broadcast.ThemeChanged";

}

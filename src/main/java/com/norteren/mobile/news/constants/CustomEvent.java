/*
 * Defines the string ids for analytics events, pages, font sizes and share platforms, plus static
 * helpers that send them through Umeng's MobclickAgent. Most helpers send a fixed or caller-given
 * event id, sometimes with one string label, and logSubscribe and logUnSubscribe send a two-entry
 * attribute map instead. Page time is measured by calling logPVBegin and then logPVEnd with the
 * same page id. Both calls turn that id into a duration key through getPageDurationKey, so pages
 * without a key are never timed. The class keeps no state; every field is a constant string.
 */
package com.norteren.mobile.news.constants;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class CustomEvent {

	// Menu
	public static final String EV_MENU_MORE = "menu_more";
	public static final String EV_MENU_NIGHT = "menu_night";
	public static final String EV_MENU_FONT = "menu_font";
	public static final String EV_MENU_ORIGNAL = "menu_orignal";
	public static final String EV_MENU_SEARCHE = "menu_search";
	
	// GPS location
	public static final String EV_GPS_CITY = "gps_city_distribution";
	public static final String EV_GPS_ERROR = "gps_error";
	
	// Account 
	public static final String EV_CLICK_ACCOUNT_BINDING = "setting_account_binding";
	
	// Setting: select city for weather
	public static final String EV_CLICK_SETTINGS_CITY = "choose_city";
	
	// Detail Page: 分享， 收藏， 顶， 踩
	public static final String EV_CLICK_DETAIL_SHARE = "detail_share_click";
	public static final String EV_CLICK_DETAIL_COLLECT = "detail_collect_click";
	public static final String EV_CLICK_DETAIL_UNCOLLECT = "detail_uncollect_click";
	public static final String EV_CLICK_DETAIL_UP = "detail_up_click";
	public static final String EV_CLICK_DETAIL_DOWN = "detail_down_click";
	public static final String EV_CLICK_DETAIL_RIGHT = "detail_right";
	public static final String EV_CLICK_DETAIL_LEFT = "detail_left";
	public static final String EV_CLICK_DETAIL_BACK = "detail_back";
	public static final String EV_CLICK_DETAIL_PICTURE = "detail_picture_click";

	// Picture Page
	public static final String EV_CLICK_PICTURE_SHARE = "picture_share_click";
	public static final String EV_CLICK_PICTURE_COLLECT = "picture_collect_click";
	public static final String EV_CLICK_PICTURE_UP = "picture_up_click";
	public static final String EV_CLICK_PICTURE_DOWN = "picture_down_click";

	// Overseas News Page
	public static final String EV_CLICK_FOREIGN_NEWS_ENGLISH = "foriegn_english"; 
	public static final String EV_CLICK_FOREIGN_NEWS_CHINESE = "foreign_chinese"; 
	public static final String EV_CLICK_FOREIGN_NEWS_DETAIL_RIGHT = "foreign_right";
	public static final String EV_CLICK_FOREIGN_NEWS_DETAIL_LEFT = "foreign_left";

	// detail list
	public static final String EV_CLICK_ORIGIN_NEWS ="origin_news_click";
	
	// Comment event list
	public static final String EV_COMMENT_CREATE = "comment_create";
	
	// Settings
	public static final String EV_CLICK_CLEAR_CACHE = "settings_clear_cache";
	public static final String EV_CLICK_UPDATE = "settings_update";
	
	// 微博列表页下拉更新
	public static final String EV_CLICK_HOT_WEIBO_LIST_PULL_REFRESH = "hot_weibo_pull_refresh";

	// 主页下拉更新回到顶部
	public static final String EV_CLICK_HOME_PULL_REFRESH = "home_pull_refresh";
	public static final String EV_CLICK_HOME_TOP = "home_top";
	public static final String EV_CLICK_HOME_PULL_MORE = "home_pull_more";
	
	// 频道列表页下拉更新
	public static final String EV_CLICK_CHANNEL_PULL_REFRESH = "channel_pull_refresh";
	public static final String EV_CLICK_CHANNEL_TOP = "channel_top";
	public static final String EV_CLICK_CHANNEL_PULL_MORE = "channel_pull_more";
		
	// 专题页下拉更新
	public static final String EV_CLICK_SPECIAL_TOPIC_PULL_REFRESH = "special_topic_pull_refresh";
	public static final String EV_CLICK_SPECIAL_TOPIC_PULL_MORE = "special_topic_pull_more";
	public static final String EV_CLICK_SPECIAL_TOPIC_TOP = "special_topic_top";
	
	// 搜索结果页下拉更新
	public static final String EV_CLICK_SEARCH_RESULT_LIST_PULL_MORE = "search_result_pull_more";
	
	// 智能推荐页下拉更新
	public static final String EV_CLICK_RECOMMENED_LIST_PULL_MORE = "recommended_pull_more";
	public static final String EV_CLICK_RECOMMENED_LIST_PULL_REFRESH = "recommended_pull_refresh";
	public static final String EV_CLICK_RECOMMENED_LIST_TOP = "recommended_top";
	
	// 本地列表页下拉更新
	public static final String EV_CLICK_LOCAL_LIST_PULL_MORE = "local_pull_more";
	public static final String EV_CLICK_LOCAL_LIST_PULL_REFRESH = "local_pull_refresh";
	public static final String EV_CLICK_LOCAL_LIST_TOP = "local_top";
		
	// 海外新闻列表页下拉更新  
	public static final String EV_CLICK_FOREIGN_NEWS_LIST_PULL_MORE = "foreign_pull_more";
	public static final String EV_CLICK_FOREIGN_NEWS_LIST_PULL_REFRESH = "foreign_pull_refresh";
	public static final String EV_CLICK_FOREIGN_NEWS_LIST_TOP = "foreign_top";
	
	// 人民日报博客页下拉更新  
	public static final String EV_CLICK_PEOPLE_DAILY_LIST_PULL_MORE = "people_daily_pull_more";
	public static final String EV_CLICK_PEOPLE_DAILY_LIST_PULL_REFRESH = "people_daily_pull_refresh";
	public static final String EV_CLICK_PEOPLE_DAILY_LIST_TOP = "people_daily_top";
	
	// 搜索页根据关键字搜索
	public static final String EV_CLICK_SEARCH_BY_KEY_WORD = "search_by_hotword";

	// 字号
	public static final String FONT_SIZE_SMALL = "small";
	public static final String FONT_SIZE_MEDIUM = "medium";
	public static final String FONT_SIZE_LARGE = "large";
	
	// 主页各Tab PV 
	public static final String EV_PV_SUBSCRIBE = "subscribe_view";
	public static final String EV_PV_SETTINGS = "settings";
	public static final String EV_PV_NIGHT_MODE = "nightmode";
	public static final String EV_PV_FOREIGN_NEWS ="foreign_news";
	public static final String EV_PV_ABOUT = "settings_about";
	public static final String EV_PV_ADVICE = "settings_advice";
	public static final String EV_PV_SPECIAL_TOPIC = "special_topic_view";
	public static final String EV_PV_SEARCH = "search";
	public static final String EV_PV_MORE = "more";
	public static final String EV_PV_RECOMMENDED_NEWS = "recommended_news"; // 智能推荐
	public static final String EV_PV_MY_JIKE = "my_jike"; 
	public static final String EV_PV_JIKE_SPECIALIST = "jike_specialist"; 

	
	// Page View 
	public static final String PAGE_SETTING = "setting_page";
	public static final String PAGE_OHTER = "other";
	public static final String PAGE_SUBSCRIBE = "subscribe_page";
	public static final String PAGE_LOCAL_NEWS = "local_news_page";
	public static final String PAGE_OVERSEA_NEWS = "oversea_news_page";
	/**
	 * The value must match the page id that getPageDurationKey compares against, or this page
	 * stops being timed.
	 */
	public static final String PAGE_JIKE_SPECIALIST = "jike_spacialist_page"; // 及客特派员页
	public static final String PAGE_INSTRUCTION = "instruction_page";
	public static final String PAGE_RECOMMENDED_NEWS = "recommended_news_page"; // 智能推荐内容列表页PV统计
	public static final String PAGE_SPECIAL_TOPIC = "special_topic_page"; // 专题内容列表页PV统计
	public static final String PAGE_CHANNEL = "channel_page"; // 频道内容列表页PV统计
	public static final String PAGE_SEARCH = "search_page"; // 搜索内容列表页PV统计
	public static final String PAGE_HOT_WEIBO = "hot_weibo_page"; // 微博内容列表页PV统计
	public static final String PAGE_HOME = "home_page"; // 主页面PV统计
	public static final String PAGE_FOREIGN_NEWS_LIST = "foreign_news_page"; // 海外新闻列表
	public static final String PAGE_PEOPLE_DAILY_BLOG = "people_daily_page"; // 人民日报页面列表
	public static final String PAGE_MY_JIKE = "my_jike_page"; // 我的及客页面
	public static final String PAGE_MY_JIKE_COLLECT = "my_jike_collect_page"; // 我的及客页面中收藏列表
	public static final String PAGE_MY_JIKE_UPS = "my_jike_ups_page"; // 我的及客页面中顶的列表
	public static final String PAGE_MY_JIKE_DOWNS = "my_jike_downs_page"; // 我的及客页面中踩的列表
	public static final String PAGE_READ_PICTURE = "read_picture_page"; // 图集详情页面

	
	public static final String EV_PV_MY_JIKE_COLLECT = "my_jike_collect";
	public static final String EV_PV_MY_JIKE_UPS = "my_jike_ups"; // 顶
	public static final String EV_PV_MY_JIKE_DOWNS = "my_jike_downs"; // 踩
	
	// Share
	public static final String PF_EMAIL = "email";
	public static final String PF_SMS = "sms";
	public static final String PF_WEIXIN = "weixin";
	public static final String PF_WEIXIN_FRIEND = "weixin_friend";
	public static final String PF_WEIXIN_TIMELINE = "weixin_timeline";
	public static final String PF_WEIBO = "weibo";
	public static final String PF_TENCENT_WEIBO = "tencent_weibo";
	public static final String PF_RENREN = "renren";
	
	/**
	 * Has the same effect as logEV and logMenuAction: the given string is the Umeng event id
	 * itself, sent with no label.
	 */
	public static final void logPV(Context context, String event) {
		MobclickAgent.onEvent(context, event);
	}
	
	public static final void logEV(Context context, String event) {
		MobclickAgent.onEvent(context, event);
	}
	
	/**
	 * Opens a Umeng timed event under the page's duration key; a null or unmapped page id sends
	 * nothing. For PAGE_HOME the timer is "home_page_duration", and only a logPVEnd call with
	 * PAGE_HOME closes it.
	 */
	public static final void logPVBegin(Context context, String event) {
		String ev = getPageDurationKey(event);
		if (ev != null) {
			MobclickAgent.onEventBegin(context, ev);
		}
	}
	
	/**
	 * Resolves the key the same way logPVBegin does, so a page skipped at the start is also
	 * skipped here and each begin/end pair stays matched.
	 */
	public static final void logPVEnd(Context context, String event) {
		String ev = getPageDurationKey(event);
		if (ev != null) {
			MobclickAgent.onEventEnd(context, ev);
		}
	}
	
	/**
	 * The city string becomes the label of the choose_city event, so Umeng splits one event's
	 * counts by city rather than creating an event per city.
	 */
	public static final void logLocator(Context context, String city) {
		MobclickAgent.onEvent(context, CustomEvent.EV_CLICK_SETTINGS_CITY, city);
	}
	
	/**
	 * The city code is the label under gps_city_distribution, which keeps automatic location apart
	 * from the manual choice logged by logLocator.
	 */
	public static final void logLocation(Context context, String cityCode) {
		MobclickAgent.onEvent(context, EV_GPS_CITY, cityCode);
	}
	
	/**
	 * The error text is sent as an event label and is counted, not filed as an error report as
	 * logError does.
	 */
	public static final void logGPSError(Context context, String error) {
		MobclickAgent.onEvent(context, EV_GPS_ERROR, error);
	}
	
	/**
	 * The action string is used directly as the event id, so each distinct action shows up as its
	 * own Umeng event.
	 */
	public static final void logMenuAction(Context context, String action) {
		MobclickAgent.onEvent(context, action);
	}
	
	/**
	 * Every channel shares the fixed "channel" event and is told apart only by its name label.
	 */
	public static final void logChannelPV(Context context, String name) {
		MobclickAgent.onEvent(context, "channel", name);
	}
	
	/**
	 * Logs all detail views under one "detail_view" event, with the item id as the label.
	 */
	public static final void logDetailPV(Context context, String id) {
		MobclickAgent.onEvent(context, "detail_view", id);
	}
	
	/**
	 * Builds the event id from the source type, so type "search" gives "detail_from_search". Each
	 * new type therefore creates a separate Umeng event, and the id is the label.
	 */
	public static final void logDetailPV(Context context, String type, String id) {
		MobclickAgent.onEvent(context, "detail_from_" + type, id);
	}
	
	/**
	 * Counted under its own event, separate from "detail_view", so weibo views never mix with news
	 * detail counts.
	 */
	public static final void logWeiboDetailPV(Context context, String id) {
		MobclickAgent.onEvent(context, "weibo_detail_view", id);
	}
	
	/**
	 * Uses the event path, so each exception string becomes a label that can be counted, unlike
	 * logError.
	 */
	public static final void logDetailError(Context context, String ex) {
		MobclickAgent.onEvent(context, "error_content", ex);
	}
	
	/**
	 * The news id is the label, so comments can be counted for each article under one event.
	 */
	public static final void logCommentCreate(Context context, String newsId) {
		MobclickAgent.onEvent(context, CustomEvent.EV_COMMENT_CREATE, newsId);
	}
	
	/**
	 * The style string is passed through as the label without any check.
	 */
	public static final void logFontChange(Context context, String style){
		MobclickAgent.onEvent(context, "setting_change_font",style);
	}
	
	
	/**
	 * Boolean.toString turns the flag into the label "true" or "false".
	 */
	public static final void logNightMode(Context context, boolean istrue){
		MobclickAgent.onEvent(context, "nightmode",Boolean.toString(istrue));
	}
	
	/**
	 * The type string is the label; unbinding is counted under a separate event id.
	 */
	public static final void logAccountBinding(Context context, String type) {
		MobclickAgent.onEvent(context, "account_binding", type);
	}
	
	public static final void logAccountUnBinding(Context context, String type) {
		MobclickAgent.onEvent(context, "account_unbinding", type);
	}
	
	/**
	 * Counted under "account_share", a separate event from the "account_share_success" that
	 * logShareSuccess sends.
	 */
	public static final void logShare(Context context, String plateform) {
		MobclickAgent.onEvent(context, "account_share", plateform);
	}
	
	/**
	 * The flag becomes the label "enable" or "disable" rather than "true"/"false" as in
	 * logNightMode.
	 */
	public static final void logPushChange(Context context, boolean isEnabled) {
		MobclickAgent.onEvent(context, "setting_push", isEnabled ? "enable":"disable" );
	}
	
	/**
	 * Uses the same enable/disable labels as logPushChange, under its own event id.
	 */
	public static final void logImageLoadIn2gChange(Context context, boolean isEnabled) {
		MobclickAgent.onEvent(context, "img_load_in_2g", isEnabled ? "enable":"disable" );
	}
	
	/**
	 * Sends attributes instead of a single label: the channel goes under key "channel" and extra
	 * goes under key "page", in a new map on each call.
	 */
	public static final void logSubscribe(Context context, String channel, String extra) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("channel", channel);
		map.put("page", extra);
		MobclickAgent.onEvent(context, "subscribe",  map);
	}
	
	/**
	 * Mirrors logSubscribe with the same two map keys, so subscribe and unsubscribe attributes can
	 * be compared key for key.
	 */
	public static final void logUnSubscribe(Context context, String channel, String extra) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("channel", channel);
		map.put("page", extra);
		MobclickAgent.onEvent(context, "unsubscribe",  map);
	}
	
	/**
	 * The city code is the label of the "local" event, which is separate from the
	 * gps_city_distribution event used by logLocation.
	 */
	public static final void logLocalNewsPv(Context context, String cityCode) {
		MobclickAgent.onEvent(context, "local", cityCode);
	}
	
	public static final void logShareSuccess(Context context, String platform) {
		MobclickAgent.onEvent(context, "account_share_success", platform);
	}
	
	
	/**
	 * Checks the page id against 11 page constants with exact, case-sensitive equals and returns
	 * the first match. A null or unknown id returns null. Each key is the page value followed by
	 * "_duration", but the keys are written out as literals, so changing a PAGE_ value does not
	 * change its key.
	 */
	private static final String getPageDurationKey(String pageId) {
		String pageDurationKey = null;
		if (pageId != null) {
			if (pageId.equals(CustomEvent.PAGE_HOME)) {
				pageDurationKey = "home_page_duration";
			} else if (pageId.equals(CustomEvent.PAGE_CHANNEL)) {
				pageDurationKey = "channel_page_duration";
			} else if (pageId.equals(CustomEvent.PAGE_READ_PICTURE)) {
				pageDurationKey = "read_picture_page_duration";
			} else if (pageId.equals(CustomEvent.PAGE_LOCAL_NEWS)) {
				pageDurationKey = "local_news_page_duration";
			} else if (pageId.equals(CustomEvent.PAGE_FOREIGN_NEWS_LIST)) {
				pageDurationKey = "foreign_news_page_duration";
			} else if (pageId.equals(CustomEvent.PAGE_JIKE_SPECIALIST)) {
				pageDurationKey = "jike_spacialist_page_duration";
			} else if (pageId.equals(CustomEvent.PAGE_RECOMMENDED_NEWS)) {
				pageDurationKey = "recommended_news_page_duration";
			} else if (pageId.equals(CustomEvent.PAGE_SUBSCRIBE)) {
				pageDurationKey = "subscribe_page_duration";
			} else if (pageId.equals(CustomEvent.PAGE_SETTING)) {
				pageDurationKey = "setting_page_duration";
			} else if (pageId.equals(CustomEvent.PAGE_SPECIAL_TOPIC)) {
				pageDurationKey = "special_topic_page_duration";
			} else if (pageId.equals(CustomEvent.PAGE_MY_JIKE)) {
				pageDurationKey = "my_jike_page_duration";
			} 
		}
		return pageDurationKey;
	}
	
	/**
	 * 记录异常信息
	 * @param context
	 * @param message
	 */
	public static final void logError(Context context, String message){
		// Goes through reportError, so the message appears in Umeng's error reports and not in the
		// event counts.
		MobclickAgent.reportError(context, message);
	}


}

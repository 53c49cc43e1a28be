/*
 * Gives the names of the cached object files; every name except NORMAL_NEWS_PREFIX is complete and
 * ends in ".obj".
 */
package com.norteren.mobile.news.constants;

public class ObjectCacheConstants {
	public static final String HOME_BANNER_NEWS_LIST = "HomeBannerNewsList.obj";
	public static final String HOME_NEWS_META_LIST = "HomeNewsMetaList.obj";
	/**
	 * Ends in an underscore and has no ".obj", so it is meant to be completed with more text, not
	 * used by itself.
	 */
	public static final String NORMAL_NEWS_PREFIX = "NormalNews_";
	public static final String SPECIAL_TOPIC = "SpecialTopic.obj";
	public static final String PICTURE_NEWS_LIST = "PictureNewsList.obj";
	public static final String PICTURE_NEWS_CASCADE = "PictureNewsCascade.obj";
	public static final String WIDGET_NEWS_LIST_FILE = "WidgetNewsList.obj";
	public static final String PUSH_NEWS_META = "PushNewsMeta.obj";
	public static final String SEARCH_HOT_WORD_LIST = "SearchHotWordList.obj";
}

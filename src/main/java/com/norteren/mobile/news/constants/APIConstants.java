/*
 * Holds the endpoint URL templates the app fills with String.format, plus status codes, sharing
 * platform keys and helpers that build or decode request values. Most templates already carry a
 * query string ending in src=1241, which completeUrl relies on when it appends the device ID
 * parameter. getWidgetApi formats the multi-channel hot list template with channel parameters
 * taken from NewsChannel. encodeChannels turns an id array into one encoded query value, and
 * compressSubType and getSubType pack a sub-type and a channel id into a single int and read the
 * sub-type back.
 */
package com.norteren.mobile.news.constants;

import android.content.Context;
import android.net.Uri;

import com.norteren.mobile.news.entities.NewsChannel;
import com.norteren.mobile.news.utils.Utils;

public class APIConstants {
    /**
     * Templates are filled positionally with String.format, so arguments must match each %d or %s
     * in order; a String passed for %d throws IllegalFormatConversionException.
     */
    public static final String PUSH_SERVICE = "http://news.newsapp.example/ajax/mobile/tip?&src=1241";
    public static final String PEOPLE_DAILY_BLOG = "http://ms.newsapp.example/ajax/news/pdb?nu=%d&src=1241&time=%d";
    public static final String PEOPLE_DAILY_BLOG_REFRESH = "http://ms.newsapp.example/ajax/news/pdb?nu=%d&src=1241";
    public static final String IMAGE_SERVICE = "http://img.newscdn.example/get?name=%s";
    public static final String NEWS_SHARE_URL = "http://news.newsapp.example/content/%d.html";
    public static final String APP_RECOMMENDATION = "http://ms.newsapp.example/ajax/recommend/GetApps?appid=22";
    public static final String APP_CLICK = "http://ms.newsapp.example/AddClick?appid=22&src=1241";
    

    /**
     * Joins ids with '|' and percent-encodes the result; for example {3, 7} becomes "3|7" and then
     * "3%7C7", while null or an empty array yields the literal "0".
     */
    public static final String encodeChannels(int[] channels) {
        if (channels == null || channels.length == 0)
            return "0";

        StringBuilder sb = new StringBuilder();
        sb.append(channels[0]);
        for (int i = 1; i < channels.length; i++) {
            sb.append('|');
            sb.append(channels[i]);
        }

        return Uri.encode(sb.toString());
    }

    /**
     * Fills sn=0, nu=1 and hn=0, then id and ext from NewsChannel, matching the placeholder order
     * in NEWS_LIST_MULTI_CHANNEL_HOT_SERVICE.
     */
    public static final String getWidgetApi() {
        return String.format(APIConstants.NEWS_LIST_MULTI_CHANNEL_HOT_SERVICE,
                0, 1, 0, NewsChannel.getAllChannelParams(null, false),
                NewsChannel.getAllExtraChannelParams(null, false));
    }

    public static final String URL_JUMP = "http://news.newsapp.example/jump.html?url=%s&ver=%s&type=%s";

    public static final int STATUS_OK = 0; // OK
    public static final int STATUS_REPEAT = 1; // 操作重复(不能重复支持或不能重复反对)。
    public static final int STATUS_REPEAT_CONTRARY = 5; // 不能同时支持和反对
    public static final int STATUS_EMPTY = 1; // 用户uid为空

    public static final int SUBTYPE_PICTURE = 1; // 查询图片新闻的计数的subType
    public static final int SUBTYPE_NORMAL = 0; // 查询普通新闻的计数的subType
    public static final int DEFAULT_COUNT = 20; // 默认20条
    public static final String PF_JIKE_NEWS = "JikeNews";
    public static final String PF_SINA_WEIBO = "sina_weibo"; // 新浪微博
    public static final String PF_TENCENT_WEIBO = "tencent_weibo"; // 腾讯微博
    public static final String PF_RENREN = "Renren"; // 人人网
    public static final String PF_WEIXIN = "weixin"; // 微信朋友圈
    public static final String PF_SMS = "sms"; // 短信
    public static final String PF_EMAIL = "email"; // 邮件

    /**
     * Places subType above the low 8 bits; for example cId 5 with subType 1 gives 256 + 5 = 261. A
     * cId outside 0..255 spills into the subType bits and corrupts the packed value.
     */
    public static int compressSubType(int cId, int subType) {
        return (subType << 8) + cId;
    }

    /**
     * Arithmetic shift drops the channel bits, so 261 >> 8 returns 1; the channel id itself has to
     * be recovered by the caller, for example with & 0xFF.
     */
    public static int getSubType(int cidWithSubType) {
        return cidWithSubType >> 8;
    }

    // 拼接设备唯一ID
    public static String completeUrl(Context context, String urlSrc) {
        // Appends with '&', so urlSrc must already contain a '?' query string; every template
        // except USER_ADVICE does.
        return urlSrc + "&uidi=" + Utils.getDeviceUniqueID(context);
    }

    public static final String HOME_BANNER = "http://ms.newsapp.example/ajax/news/headnews?&src=1241"; // 首页横幅
    public static final String RECOMMENDED_NEWS = "http://ms.newsapp.example/ajax/news/UserRecommend?sn=%d&nu=%d&udid=%s&src=1241";
    public static final String WEARTHER = "http://news.newsapp.example/ajax/index/weather?id=%s&src=1241"; // 获取天气
    /**
     * Placeholders run in the order sn, nu, hn, id, ext; id and ext are %s so they take pre-built
     * strings such as encodeChannels output.
     */
    public static final String NEWS_LIST_MULTI_CHANNEL_HOT_SERVICE = "http://ms.newsapp.example/ajax/index/MultiChannelHot?sn=%d&nu=%d&hn=%d&id=%s&ext=%s&src=1241"; // 首页新闻列表
    public static final String USER_ADVICE = "http://mobile.newsapp.example/apns/userFeedPost.php"; // 意见反馈

    // 用户相关API
    public static final String USER_MY_JIKE = "http://news.newsapp.example/ajax/mobile/userInfoByTime?mId=%s&sn=%d&nu=%d&src=1241"; // 获取用户的收藏和历史记录
    public static final String USER_ACTION_POST_COLLECT = "http://news.newsapp.example/ajax/mobile/collect?mId=%s&id=%s&subType=%d&src=1241"; // 收藏
    public static final String USER_ACTION_POST_UPS = "http://news.newsapp.example/ajax/mobile/support?mId=%s&id=%s&subType=%d&src=1241"; // 支持
    public static final String USER_ACTION_POST_DOWNS = "http://news.newsapp.example/ajax/mobile/oppose?mId=%s&id=%s&subType=%d&src=1241"; // 反对
    public static final String USER_ACTION_POST_UNCOLLECT = "http://news.newsapp.example/ajax/mobile/cancelCollect?mId=%s&id=%s&subType=%d&src=1241"; // 取消新闻收藏
    public static final String USER_ACTION_COUNT = "http://news.newsapp.example/ajax/mobile/count?mId=%s&id=%s&subType=%d&src=1241";// 查询计数

    // 频道相关
    public static final String CHANNEL_SUBSCRIBE = "http://news.newsapp.example/ajax/mobile/subAdd?mId=%s&val=%d&src=1241";
    public static final String NEWS_LIST_SINGLE_CHANNEL_SERVICE = "http://ms.newsapp.example/ajax/index/channel?id=%d&sn=%d&nu=%d&src=1241"; // 获取单个频道新闻列表
    public static final String CHANNEL_UNSUBSCRIBE = "http://news.newsapp.example/ajax/mobile/subDel?mId=%s&val=%d&src=1241";
    public static final String NEWS_LIST_SINGLE_EXTRA_CHANNEL_SERVICE = "http://ms.newsapp.example/ajax/index/channel?ext=%s&sn=%d&nu=%d&src=1241";

    // 新闻详情相关
    public static final String NEWS_DETAIL_BY_ID_PLAIN = "http://ms.newsapp.example/api/SemiRealGet/FullContent?docid=%s";
    public static final String NEWS_DETAIL_BY_URL_PLAIN = "http://ms.newsapp.example/api/SemiRealGet/FullContent?url=%s";
    /**
     * The html=1 variants differ from the PLAIN ones only by that extra parameter; the URL-based
     * ones expect the target URL already encoded, since formatting does not escape it.
     */
    public static final String NEWS_DETAIL_BY_ID = "http://ms.newsapp.example/api/SemiRealGet/FullContent?docid=%s&html=1";
    public static final String NEWS_DETAIL_BY_URL = "http://ms.newsapp.example/api/SemiRealGet/FullContent?url=%s&html=1";
    public static final String NEWS_LIST_HOT_CHANNEL_SERVICE = "http://ms.newsapp.example/ajax/news/HotSpotNews?nu=%d&channel=%s&src=1241"; // 热点频道相关URL

    // 评论相关
    // 按顶排列
    public static final String COMMENT_LIST_BY_HOT = "http://ms.newsapp.example/api/SemiRealGet/GetComment?docid=%s&nu=%d&pn=%d&doctype=%d&sort=3&src=1241";
    public static final String COMMENT_LIST_BY_TIME = "http://ms.newsapp.example/api/SemiRealGet/GetComment?docid=%s&nu=%d&pn=%d&doctype=%d&sort=2&src=1241";
    /**
     * The NOT_BIND variants add utype=10 and otherwise match COMMENT_UP and COMMENT_DOWN; docid is
     * %d here, unlike the %s used by the comment list templates.
     */
    public static final String COMMENT_UP_NOT_BIND = "http://ms.newsapp.example//api/Post/SetUpdown?utype=10&docid=%d&uid=%s&ud=up&src=1241";
    public static final String COMMENT_UP = "http://ms.newsapp.example//api/Post/SetUpdown?docid=%d&uid=%s&ud=up&src=1241";
    public static final String COMMENT_DOWN_NOT_BIND = "http://ms.newsapp.example//api/Post/SetUpdown?utype=10&docid=%d&uid=%s&ud=down&src=1241";
    public static final String COMMENT_DOWN = "http://ms.newsapp.example//api/Post/SetUpdown?docid=%d&uid=%s&ud=down&src=1241";
    /**
     * String.format inserts values verbatim, so name, nick, content and the other text fields must
     * be URL-encoded before formatting or characters such as '&' would split the query.
     */
    public static final String COMMENT_ADD = "http://ms.newsapp.example/api/Post/AddComment?docid=%s&utype=%d&uid=%s&name=%s&nick=%s&head=%s&content=%s&weiboid=%s&cid=%d&src=1241";

    // 分享
    public static final String SHARE_PRINT_DOC = "http://ms.newsapp.example/ajax/news/PrintDoc?docid=%s&src=1241";

    // 搜索
    public static final String HOT_WORD = "http://news.newsapp.example/ajax/index/hotWord?sn=0&nu=20&src=1241"; // 热搜词
    public static final String SEARCH_RESULT = "http://news.newsapp.example/ajax/index/search?chooseImg=1&q=%s&sn=%d&nu=%d&src=1241"; // 搜索
    public static final String SEARCH_SUG = "http://ms.newsapp.example/ajax/index/SearchSug?q=%s&src=1241";
    
    // 专题
    public static final String SPECIAL_TOPIC = "http://news.newsapp.example/ajax/event/list?&src=1241";
    public static final String SPECIAL_TOPIC_FRESH_NEWS = "http://news.newsapp.example/ajax/event/freshNews?id=%s&sn=%d&nu=%d&src=1241";

    // 统计点击接口
    public static final String READ_RECORD = "http://ms.newsapp.example/api/post/InfoFeed?docid=%d&udid=%s&topicid=%d&ostype=android&src=1241";
    public static final String READ_RECORD_NO_TOPIC = "http://ms.newsapp.example/api/post/InfoFeed?docid=%d&udid=%s&ostype=android&src=1241";

    // 外文相关
    public static final String FOREIGN_ENGLISH_NEWS = "http://ms.newsapp.example/ajax/index/RealNews?sn=%d&nu=%d&ext=NEWS%%5ePRO_ENG"; // 获取首页英文原声新闻
    /**
     * The doubled %% survives String.format as a literal %5e, the URL encoding of '^', so this
     * template must always go through format to be valid.
     */
    public static final String FOREIGN_CHINESE_NEWS = "http://ms.newsapp.example/ajax/index/RealNews?sn=%d&nu=%d&ext=NEWS%%5ePRO_FRGN"; // 获取首页外媒汉语新闻

    // 微博
    public static final String HOT_WEIBO_TOPIC_LIST = "http://ms.newsapp.example/ajax/Weibo/WeiboTopic?tid=%d&sn=%d&nu=%d&src=1241"; // 热点微话题
    public static final String PREDICT_WEIBO_TOPIC_LIST = "http://ms.newsapp.example/ajax/Weibo/PredictWeiboTopic?tid=%d&sn=%d&nu=%d&src=1241";
    /**
     * Takes three counts in order: sn and nu for the topic page, then weibonu.
     */
    public static final String HOT_WEIBO_LIST = "http://ms.newsapp.example/ajax/Weibo/WeiboChannelWithFirst?sn=%d&nu=%d&weibonu=%d&src=1241";
    public static final String PREDICT_WEIBO_LIST = "http://ms.newsapp.example/ajax/Weibo/PredictWeiboWithFirst?sn=%d&nu=%d&weibonu=%d&src=1241";
    public static final String WEIBO_COMMENT_LIST_BY_HOT = "http://ms.newsapp.example/ajax/weibo/WeiboComment?topicid=%d&docid=%s&nu=%d&pn=%d&sort=3&src=1241";
    public static final String WEIBO_COMMENT_LIST_BY_TIME = "http://ms.newsapp.example/ajax/weibo/WeiboComment?topicid=%d&docid=%s&nu=%d&pn=%d&sort=2&src=1241";
    public static final String WEIBO_COMMENT_ADD = "http://ms.newsapp.example/api/Post/AddWeiboComment?topicid=%d&docid=%s&utype=%d&uid=%s&name=%s&nick=%s&head=%s&content=%s&weiboid=%s&cid=%d&src=1241";

    // 图片新闻相关
    public static final String PICTURE_NEWS_LIST = "http://news.newsapp.example/ajax/mobile/normalImg?sn=%d&nu=%d&time=%d&src=1241";
    public static final String PICTURE_NEWS_PUBU = "http://news.newsapp.example/ajax/mobile/pubuImg?sn=%d&nu=%d&time=%d&src=1241";
    
    // 同城好事
    public static final String LOCAL_NEWS  = "http://ms.newsapp.example/ajax/index/localNews?cityId=%s&sn=%d&nu=%d&sort=0&src=1241";
}

/*
 * Maps each string name to a fixed int through public static final fields of one final class, with
 * no methods and no instance state. Fields are declared in ASCII order of their names, so the
 * capitalised UM names come before every lowercase name. The values do not follow that order: the
 * lowest, 0x7f0c0000, belongs to abs__action_bar_home_description, while UMAppUpdate holds
 * 0x7f0c0130. All values share the upper half 0x7f0c and fall between 0x7f0c0000 and 0x7f0c0133.
 * As compile-time constants, they are copied into any code that reads them.
 */
package com.viewpagerindicator;

/**
 * Final with only static members, so code reads each field by name and never needs an instance.
 * Value order differs from name order throughout. Sorting the fields by name does not sort their
 * values, and the reverse is also true.
 */
public final class R$string {
    /**
     * In ASCII, uppercase letters (0x41 to 0x5A) sort before lowercase (0x61 to 0x7A). This places
     * the block of capitalised names ahead of abs__action_bar_home_description, even though their
     * values are among the highest in the class.
     */
    public static final int UMAppUpdate = 0x7f0c0130;
    public static final int UMBreak_Network = 0x7f0c012b;
    public static final int UMContentTooLong = 0x7f0c00ec;
    public static final int UMDeleteFeedback = 0x7f0c0101;
    public static final int UMDeleteMsg = 0x7f0c0103;
    public static final int UMDeleteThread = 0x7f0c00ff;
    public static final int UMDialog_InstallAPK = 0x7f0c0133;
    public static final int UMEmptyFbNotAllowed = 0x7f0c00eb;
    /**
     * UMFbList_ sorts before UMFb_Atom_ because 'L' (0x4C) precedes '_' (0x5F). The values follow
     * their own order: 0x7f0c00f0 here against 0x7f0c00f1 for UMFb_Atom_State_Fail.
     */
    public static final int UMFbList_ListItem_State_Fail = 0x7f0c00f0;
    public static final int UMFbList_ListItem_State_ReSend = 0x7f0c00ed;
    public static final int UMFbList_ListItem_State_Resending = 0x7f0c00ef;
    public static final int UMFbList_ListItem_State_Sending = 0x7f0c00ee;
    public static final int UMFb_Atom_State_Fail = 0x7f0c00f1;
    public static final int UMFb_Atom_State_Resend = 0x7f0c00f3;
    /**
     * This holds 0x7f0c0107, while its neighbours hold 0x7f0c00f3 above and 0x7f0c00f2 below. The
     * four atom-state values are therefore not consecutive, and no one of them can be derived from
     * another by a fixed offset.
     */
    public static final int UMFb_Atom_State_Resending = 0x7f0c0107;
    public static final int UMFb_Atom_State_Sending = 0x7f0c00f2;
    public static final int UMFeedbackContent = 0x7f0c00f8;
    public static final int UMFeedbackConversationTitle = 0x7f0c00f6;
    public static final int UMFeedbackGoBack = 0x7f0c00fa;
    public static final int UMFeedbackGotIt = 0x7f0c00fb;
    public static final int UMFeedbackListTitle = 0x7f0c00f5;
    public static final int UMFeedbackSeeDetail = 0x7f0c00fc;
    public static final int UMFeedbackSummit = 0x7f0c00f9;
    public static final int UMFeedbackTitle = 0x7f0c00f7;
    public static final int UMFeedbackUmengTitle = 0x7f0c00f4;
    public static final int UMGprsCondition = 0x7f0c012e;
    public static final int UMNewReplyAlertTitle = 0x7f0c00fe;
    public static final int UMNewReplyFlick = 0x7f0c0104;
    public static final int UMNewReplyHint = 0x7f0c0106;
    public static final int UMNewReplyTitle = 0x7f0c0105;
    public static final int UMNewVersion = 0x7f0c012d;
    public static final int UMNotNow = 0x7f0c0131;
    public static final int UMResendFeedback = 0x7f0c0102;
    public static final int UMToast_IsUpdating = 0x7f0c0132;
    public static final int UMUpdateNow = 0x7f0c012f;
    public static final int UMUpdateTitle = 0x7f0c012c;
    public static final int UMViewFeedback = 0x7f0c0100;
    public static final int UMViewThread = 0x7f0c00fd;
    /**
     * This is the first lowercase name and the lowest value in the class. The 15 abs__ names
     * together take every low half from 0x0000 to 0x000e, each once, but not in the order they are
     * declared.
     */
    public static final int abs__action_bar_home_description = 0x7f0c0000;
    public static final int abs__action_bar_up_description = 0x7f0c0001;
    public static final int abs__action_menu_overflow_description = 0x7f0c0002;
    public static final int abs__action_mode_done = 0x7f0c0003;
    /**
     * Declared before abs__activity_chooser_view_see_all, yet it holds the larger value: 0x0005
     * against 0x0004. This is one case where name order and value order disagree.
     */
    public static final int abs__activity_chooser_view_dialog_title_default = 0x7f0c0005;
    public static final int abs__activity_chooser_view_see_all = 0x7f0c0004;
    public static final int abs__activitychooserview_choose_application = 0x7f0c0007;
    /**
     * In name order the five searchview descriptions run clear, query, search, submit, voice.
     * Their low halves run 0x0c, 0x0b, 0x0a, 0x0d, 0x0e, so value order is search, query, clear,
     * submit, voice.
     */
    public static final int abs__searchview_description_clear = 0x7f0c000c;
    public static final int abs__searchview_description_query = 0x7f0c000b;
    public static final int abs__searchview_description_search = 0x7f0c000a;
    public static final int abs__searchview_description_submit = 0x7f0c000d;
    public static final int abs__searchview_description_voice = 0x7f0c000e;
    public static final int abs__share_action_provider_share_with = 0x7f0c0006;
    public static final int abs__shareactionprovider_share_with = 0x7f0c0008;
    public static final int abs__shareactionprovider_share_with_application = 0x7f0c0009;
    public static final int action_settings = 0x7f0c00e1;
    public static final int already_followed = 0x7f0c00bd;
    public static final int already_last_news = 0x7f0c0046;
    public static final int app_name = 0x7f0c0016;
    public static final int at = 0x7f0c011f;
    public static final int back = 0x7f0c0017;
    public static final int banner_hot_today = 0x7f0c002f;
    public static final int bind = 0x7f0c0088;
    public static final int bind_fail = 0x7f0c00d0;
    public static final int bind_success = 0x7f0c00d1;
    public static final int cancel = 0x7f0c001a;
    public static final int cancel_bind = 0x7f0c0089;
    public static final int channel_hot = 0x7f0c0038;
    public static final int channel_recommendation = 0x7f0c0039;
    public static final int click_to_download = 0x7f0c002d;
    /**
     * click_to_download is a prefix of this name, and a name that is a prefix of another sorts
     * first. Here the values happen to agree with that order: 0x002d, then 0x002e.
     */
    public static final int click_to_download2 = 0x7f0c002e;
    public static final int collect = 0x7f0c0023;
    public static final int collect_empty_tip = 0x7f0c00c4;
    public static final int collect_failed = 0x7f0c0049;
    public static final int collect_success = 0x7f0c004a;
    public static final int comment_empty = 0x7f0c00d3;
    public static final int comment_fail = 0x7f0c00ce;
    public static final int comment_forward = 0x7f0c00ca;
    public static final int comment_input_hint = 0x7f0c00d7;
    public static final int comment_repeat = 0x7f0c00cf;
    public static final int comment_send = 0x7f0c00d8;
    public static final int comment_sending = 0x7f0c00cc;
    public static final int comment_success = 0x7f0c00cd;
    public static final int comment_weibo_indicator = 0x7f0c00d2;
    /**
     * The three hints hold consecutive values, 0x009a to 0x009c, in the same order as their
     * single-digit suffixes.
     */
    public static final int comments_hint1 = 0x7f0c009a;
    public static final int comments_hint2 = 0x7f0c009b;
    public static final int comments_hint3 = 0x7f0c009c;
    public static final int commit = 0x7f0c009d;
    public static final int commit_success = 0x7f0c009e;
    public static final int confirm_exit = 0x7f0c003c;
    public static final int day_mode = 0x7f0c00a2;
    public static final int default_username = 0x7f0c00d4;
    public static final int delete = 0x7f0c0027;
    public static final int delete_fail = 0x7f0c007f;
    public static final int delete_success = 0x7f0c007e;
    public static final int disk_error = 0x7f0c0084;
    public static final int done = 0x7f0c0018;
    public static final int down = 0x7f0c0021;
    public static final int down_failed = 0x7f0c004f;
    public static final int down_repeat_tip = 0x7f0c0051;
    public static final int down_status = 0x7f0c007d;
    public static final int down_success = 0x7f0c004e;
    public static final int download = 0x7f0c00ae;
    /**
     * The downloadService_ names sort after download because a shorter prefix comes first. They
     * sort before download_failed because 'S' (0x53) precedes '_' (0x5F). Their nine values,
     * 0x00b1 to 0x00b9, are not in declaration order either.
     */
    public static final int downloadService_MSG_downBegin = 0x7f0c00b1;
    public static final int downloadService_MSG_downExist = 0x7f0c00b2;
    public static final int downloadService_MSG_downFailed = 0x7f0c00b3;
    public static final int downloadService_Notification_DownloadAbort = 0x7f0c00b7;
    public static final int downloadService_Notification_DownloadComplete = 0x7f0c00b6;
    public static final int downloadService_Notification_DownloadFail = 0x7f0c00b8;
    public static final int downloadService_Notification_DownloadInProgress = 0x7f0c00b5;
    public static final int downloadService_Notification_DownloadStart = 0x7f0c00b4;
    public static final int downloadService_reDownloadConfirm = 0x7f0c00b9;
    public static final int download_failed = 0x7f0c00b0;
    public static final int download_hiapk = 0x7f0c00ac;
    /**
     * downloading comes after download_hiapk because '_' (0x5F) precedes 'i' (0x69) at the ninth
     * character.
     */
    public static final int downloading = 0x7f0c00af;
    public static final int emoticon = 0x7f0c0121;
    public static final int empty_input_toast = 0x7f0c002c;
    public static final int expend_comments_hint = 0x7f0c00d9;
    public static final int follow_failed = 0x7f0c00be;
    public static final int follow_successed = 0x7f0c00bc;
    public static final int foreign_news_title = 0x7f0c0077;
    public static final int foreign_news_title_chinese = 0x7f0c0078;
    public static final int foreign_news_title_english = 0x7f0c0079;
    public static final int hello_world = 0x7f0c00e2;
    public static final int hiapk = 0x7f0c00ad;
    public static final int home_logo = 0x7f0c0031;
    public static final int hot_comments = 0x7f0c00d5;
    public static final int hot_weibo = 0x7f0c0070;
    public static final int hot_weibo_count = 0x7f0c0072;
    public static final int hot_weibo_count_total = 0x7f0c0073;
    public static final int hot_weibo_share_count = 0x7f0c0071;
    public static final int hot_weibo_title = 0x7f0c006a;
    public static final int install_shortcut_icon = 0x7f0c0037;
    public static final int install_weixin = 0x7f0c005d;
    public static final int instruction_start_subscribe = 0x7f0c0030;
    public static final int jike = 0x7f0c00bb;
    public static final int jike_mobile_news = 0x7f0c00ba;
    public static final int large = 0x7f0c001f;
    public static final int last_update = 0x7f0c001b;
    public static final int little = 0x7f0c001d;
    public static final int loading_comments = 0x7f0c0057;
    public static final int loading_news = 0x7f0c0045;
    public static final int local_news_title = 0x7f0c0067;
    public static final int locate_failed = 0x7f0c00dc;
    public static final int located = 0x7f0c00db;
    public static final int locating = 0x7f0c00da;
    public static final int medium = 0x7f0c001e;
    public static final int menu_font = 0x7f0c003f;
    public static final int menu_more = 0x7f0c003e;
    public static final int menu_night = 0x7f0c0040;
    public static final int menu_orignal = 0x7f0c0041;
    public static final int menu_search = 0x7f0c003d;
    public static final int micro_blog_hots = 0x7f0c0032;
    public static final int more_comments = 0x7f0c0054;
    public static final int more_day = 0x7f0c00c2;
    public static final int more_jike_family = 0x7f0c00aa;
    public static final int more_jike_recommendation = 0x7f0c00ab;
    public static final int more_my = 0x7f0c00c0;
    public static final int more_night = 0x7f0c00c1;
    public static final int my_favourite = 0x7f0c007b;
    public static final int my_jike = 0x7f0c007a;
    public static final int network_error = 0x7f0c0024;
    public static final int network_error_click_to_reload = 0x7f0c0025;
    public static final int network_error_empty_tip = 0x7f0c00c5;
    public static final int network_post_error = 0x7f0c0026;
    public static final int new_comments = 0x7f0c00d6;
    public static final int night_mode = 0x7f0c00a1;
    public static final int no_more_comment = 0x7f0c0055;
    public static final int no_more_news = 0x7f0c003b;
    public static final int no_update = 0x7f0c009f;
    public static final int no_wifi = 0x7f0c002a;
    public static final int not_authorized = 0x7f0c005e;
    public static final int ok = 0x7f0c0019;
    public static final int open = 0x7f0c00a9;
    public static final int origin_news_button = 0x7f0c0047;
    public static final int origin_news_next_page = 0x7f0c0048;
    public static final int people_daily_blog_title = 0x7f0c0069;
    public static final int predict_weibo_summary = 0x7f0c006c;
    public static final int predict_weibo_title = 0x7f0c006b;
    /**
     * In name order these are pull, refreshing, release, but they hold 0x12, 0x14, 0x13, so value
     * order is pull, release, refreshing. The three entries without from_bottom repeat the pattern
     * with 0x0f, 0x11, 0x10.
     */
    public static final int pull_to_refresh_from_bottom_pull_label = 0x7f0c0012;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f0c0014;
    public static final int pull_to_refresh_from_bottom_release_label = 0x7f0c0013;
    public static final int pull_to_refresh_pull_label = 0x7f0c000f;
    public static final int pull_to_refresh_refreshing_label = 0x7f0c0011;
    public static final int pull_to_refresh_release_label = 0x7f0c0010;
    public static final int push = 0x7f0c00c6;
    public static final int quit_confirm = 0x7f0c0036;
    public static final int read_picture = 0x7f0c0033;
    public static final int recommended_news_title = 0x7f0c0068;
    public static final int renren = 0x7f0c008c;
    public static final int reply_forward = 0x7f0c00cb;
    public static final int save_error = 0x7f0c0086;
    public static final int save_successed = 0x7f0c0085;
    public static final int search_hint = 0x7f0c0035;
    public static final int search_progress = 0x7f0c0044;
    public static final int search_result = 0x7f0c0043;
    public static final int search_result_empty_tip = 0x7f0c00c3;
    public static final int search_tip = 0x7f0c0042;
    public static final int setting = 0x7f0c001c;
    public static final int setting_about = 0x7f0c0096;
    public static final int setting_account_binding = 0x7f0c0087;
    public static final int setting_city = 0x7f0c008f;
    public static final int setting_clear_cache = 0x7f0c0092;
    public static final int setting_clear_cache_fail = 0x7f0c0099;
    public static final int setting_clear_cache_process = 0x7f0c0097;
    public static final int setting_clear_cache_success = 0x7f0c0098;
    public static final int setting_comments = 0x7f0c0095;
    public static final int setting_font_size = 0x7f0c008e;
    public static final int setting_help = 0x7f0c0094;
    public static final int setting_image_load_in_2g = 0x7f0c0091;
    public static final int setting_more = 0x7f0c00a3;
    public static final int setting_more_about = 0x7f0c00a4;
    public static final int setting_more_feedback = 0x7f0c00a8;
    public static final int setting_more_follow = 0x7f0c00a5;
    public static final int setting_more_follow_check = 0x7f0c00a7;
    public static final int setting_more_followed = 0x7f0c00a6;
    public static final int setting_msg_push = 0x7f0c0090;
    public static final int setting_update = 0x7f0c0093;
    public static final int share = 0x7f0c0022;
    public static final int share_by_email_title = 0x7f0c0061;
    public static final int share_cancel = 0x7f0c005b;
    public static final int share_failed = 0x7f0c005c;
    public static final int share_prefix = 0x7f0c005f;
    public static final int share_progress = 0x7f0c0059;
    public static final int share_success = 0x7f0c005a;
    public static final int share_to = 0x7f0c0122;
    public static final int share_to_dialog_title = 0x7f0c0064;
    public static final int share_to_weixin_prefix = 0x7f0c0060;
    public static final int sina = 0x7f0c008a;
    public static final int special_topic = 0x7f0c0028;
    public static final int subscribe_fail = 0x7f0c002b;
    public static final int subscribe_success = 0x7f0c0081;
    public static final int subscribe_title = 0x7f0c0080;
    public static final int switch_layout = 0x7f0c0083;
    public static final int tab_comment_count = 0x7f0c0075;
    public static final int tab_repost_count = 0x7f0c0074;
    public static final int take_sofa = 0x7f0c0056;
    public static final int tencent = 0x7f0c008b;
    public static final int text_size_already_largest = 0x7f0c0052;
    public static final int text_size_already_smallest = 0x7f0c0053;
    public static final int time_out = 0x7f0c0029;
    public static final int title_activity_my_jike = 0x7f0c00e0;
    public static final int top_button = 0x7f0c0034;
    public static final int top_news = 0x7f0c003a;
    public static final int topic = 0x7f0c0120;
    /**
     * The lowercase umeng_ block starts at 0x7f0c0015. The rest of the block lies between
     * 0x7f0c00e3 and 0x7f0c012a, so sharing a prefix does not mean sharing a contiguous value
     * range.
     */
    public static final int umeng_channel = 0x7f0c0015;
    public static final int umeng_common_action_cancel = 0x7f0c00e7;
    public static final int umeng_common_action_continue = 0x7f0c00e6;
    public static final int umeng_common_action_info_exist = 0x7f0c00e3;
    public static final int umeng_common_action_pause = 0x7f0c00e5;
    public static final int umeng_common_download_failed = 0x7f0c00ea;
    public static final int umeng_common_download_notification_prefix = 0x7f0c00e8;
    public static final int umeng_common_info_interrupt = 0x7f0c00e4;
    public static final int umeng_common_network_break_alert = 0x7f0c00e9;
    public static final int umeng_share_locating_error = 0x7f0c0124;
    public static final int umeng_share_nickname_uninit = 0x7f0c0123;
    public static final int umeng_share_oauth_linkserver = 0x7f0c011a;
    public static final int umeng_share_others = 0x7f0c012a;
    public static final int umeng_share_renr = 0x7f0c0127;
    public static final int umeng_share_send_failure_alert = 0x7f0c0125;
    public static final int umeng_share_shareto_others = 0x7f0c0126;
    public static final int umeng_share_shareto_renr = 0x7f0c0109;
    public static final int umeng_share_shareto_sina = 0x7f0c010a;
    public static final int umeng_share_shareto_tenc = 0x7f0c010b;
    public static final int umeng_share_shareto_top = 0x7f0c0108;
    public static final int umeng_share_sina = 0x7f0c0128;
    public static final int umeng_share_snsservice_linkServer = 0x7f0c011b;
    public static final int umeng_share_snsservice_noNetwork = 0x7f0c011e;
    public static final int umeng_share_snsservice_oauthFailed = 0x7f0c011d;
    public static final int umeng_share_snsservice_oauthSuccessed = 0x7f0c011c;
    public static final int umeng_share_tenc = 0x7f0c0129;
    public static final int umeng_share_update_appBlocked = 0x7f0c0119;
    public static final int umeng_share_update_contentEmpty = 0x7f0c010f;
    public static final int umeng_share_update_edittext_hint = 0x7f0c010c;
    public static final int umeng_share_update_extendsSendLimit = 0x7f0c0117;
    public static final int umeng_share_update_fileNotExist = 0x7f0c0114;
    public static final int umeng_share_update_fileToLarge = 0x7f0c0113;
    public static final int umeng_share_update_imgLoadFailed = 0x7f0c010e;
    public static final int umeng_share_update_msgLengthExtendsLimit = 0x7f0c0115;
    public static final int umeng_share_update_networkUnavailable = 0x7f0c0116;
    public static final int umeng_share_update_repeated = 0x7f0c0112;
    public static final int umeng_share_update_send = 0x7f0c010d;
    public static final int umeng_share_update_uidNotExist = 0x7f0c0118;
    public static final int umeng_share_update_uneditTopic = 0x7f0c0110;
    public static final int umeng_share_update_updated = 0x7f0c0111;
    /**
     * The three unbind_ entries hold 0xdf, 0xdd, 0xde in the low half, which again is not name
     * order.
     */
    public static final int unbind_renren_done = 0x7f0c00df;
    public static final int unbind_sina_done = 0x7f0c00dd;
    public static final int unbind_tencent_done = 0x7f0c00de;
    public static final int uncollect_success = 0x7f0c004b;
    public static final int unknown_error = 0x7f0c0063;
    public static final int unsubscribe = 0x7f0c0082;
    /**
     * up sorts before up_failed, up_repeat_tip, up_status and up_success because it is a prefix of
     * each, yet its value 0x0020 falls below all four (0x004c to 0x007c).
     */
    public static final int up = 0x7f0c0020;
    public static final int up_failed = 0x7f0c004d;
    public static final int up_repeat_tip = 0x7f0c0050;
    public static final int up_status = 0x7f0c007c;
    public static final int up_success = 0x7f0c004c;
    public static final int updating = 0x7f0c00a0;
    public static final int user_comments = 0x7f0c0058;
    public static final int weibo_context = 0x7f0c006f;
    public static final int weibo_count = 0x7f0c006e;
    public static final int weibo_list_load_more = 0x7f0c0076;
    public static final int weibo_post_comment_count = 0x7f0c006d;
    public static final int weichat = 0x7f0c008d;
    public static final int weichat_not_found = 0x7f0c00bf;
    public static final int weixin_friends = 0x7f0c0065;
    public static final int weixin_share_title = 0x7f0c0062;
    public static final int weixin_timeline = 0x7f0c0066;
    public static final int widget = 0x7f0c00c9;
    public static final int widget_load_failed = 0x7f0c00c8;
    /**
     * This is the last field in name order but not the highest value. The highest is
     * UMDialog_InstallAPK at 0x7f0c0133, so the end of the list says nothing about the size of the
     * value range.
     */
    public static final int widget_loading = 0x7f0c00c7;
}

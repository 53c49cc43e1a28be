/*
 * Maps each text resource name to an int id through static final fields of a final class, so
 * callers pass these numbers where a string id is expected and never create an instance. Fields
 * are declared in character order of their names, with the capitalised UM names ahead of the
 * lowercase ones. The numbers do not follow that order, so neighbouring fields can be far apart
 * and nothing can be inferred from a field's position. All fields are compile-time constants that
 * the compiler inlines into callers, so an edited value reaches them only after they are compiled
 * again.
 */
package com.slidingmenu.lib;

/**
 * No methods or instance fields exist here. The 308 fields are the whole contract, and a caller
 * depends only on the exact field name it spells.
 */
public final class R$string {
    /**
     * UMAppUpdate is 2131493168, while UMBreak_Network on the next line is lower at 2131493163.
     * This shows value order differing from declaration order.
     */
    public static final int UMAppUpdate = 2131493168;
    public static final int UMBreak_Network = 2131493163;
    public static final int UMContentTooLong = 2131493100;
    public static final int UMDeleteFeedback = 2131493121;
    public static final int UMDeleteMsg = 2131493123;
    public static final int UMDeleteThread = 2131493119;
    /**
     * UMDialog_InstallAPK holds 2131493171, which is 307 above the 2131492864 held by
     * abs__action_bar_home_description.
     */
    public static final int UMDialog_InstallAPK = 2131493171;
    public static final int UMEmptyFbNotAllowed = 2131493099;
    /**
     * The four UMFbList_ListItem_State_ fields and the four UMFb_Atom_State_ fields name parallel
     * states but are separate constants. For example, their Resending entries are 2131493103 and
     * 2131493127, so one set cannot stand in for the other.
     */
    public static final int UMFbList_ListItem_State_Fail = 2131493104;
    public static final int UMFbList_ListItem_State_ReSend = 2131493101;
    public static final int UMFbList_ListItem_State_Resending = 2131493103;
    public static final int UMFbList_ListItem_State_Sending = 2131493102;
    public static final int UMFb_Atom_State_Fail = 2131493105;
    public static final int UMFb_Atom_State_Resend = 2131493107;
    public static final int UMFb_Atom_State_Resending = 2131493127;
    public static final int UMFb_Atom_State_Sending = 2131493106;
    public static final int UMFeedbackContent = 2131493112;
    public static final int UMFeedbackConversationTitle = 2131493110;
    public static final int UMFeedbackGoBack = 2131493114;
    public static final int UMFeedbackGotIt = 2131493115;
    public static final int UMFeedbackListTitle = 2131493109;
    public static final int UMFeedbackSeeDetail = 2131493116;
    public static final int UMFeedbackSummit = 2131493113;
    public static final int UMFeedbackTitle = 2131493111;
    public static final int UMFeedbackUmengTitle = 2131493108;
    public static final int UMGprsCondition = 2131493166;
    public static final int UMNewReplyAlertTitle = 2131493118;
    public static final int UMNewReplyFlick = 2131493124;
    public static final int UMNewReplyHint = 2131493126;
    public static final int UMNewReplyTitle = 2131493125;
    public static final int UMNewVersion = 2131493165;
    public static final int UMNotNow = 2131493169;
    public static final int UMResendFeedback = 2131493122;
    public static final int UMToast_IsUpdating = 2131493170;
    public static final int UMUpdateNow = 2131493167;
    public static final int UMUpdateTitle = 2131493164;
    public static final int UMViewFeedback = 2131493120;
    public static final int UMViewThread = 2131493117;
    /**
     * The 15 abs__ fields use the block 2131492864 to 2131492878. Inside that block their order
     * differs from field order: abs__activity_chooser_view_see_all is 2131492868, one below
     * abs__activity_chooser_view_dialog_title_default.
     */
    public static final int abs__action_bar_home_description = 2131492864;
    public static final int abs__action_bar_up_description = 2131492865;
    public static final int abs__action_menu_overflow_description = 2131492866;
    public static final int abs__action_mode_done = 2131492867;
    public static final int abs__activity_chooser_view_dialog_title_default = 2131492869;
    public static final int abs__activity_chooser_view_see_all = 2131492868;
    public static final int abs__activitychooserview_choose_application = 2131492871;
    public static final int abs__searchview_description_clear = 2131492876;
    public static final int abs__searchview_description_query = 2131492875;
    public static final int abs__searchview_description_search = 2131492874;
    public static final int abs__searchview_description_submit = 2131492877;
    public static final int abs__searchview_description_voice = 2131492878;
    /**
     * abs__share_action_provider_share_with (2131492870) and abs__shareactionprovider_share_with
     * (2131492872) differ only by underscores yet are distinct ids.
     * abs__shareactionprovider_share_with_application (2131492873) is a third one, so a caller
     * must pick the exact name it needs.
     */
    public static final int abs__share_action_provider_share_with = 2131492870;
    public static final int abs__shareactionprovider_share_with = 2131492872;
    public static final int abs__shareactionprovider_share_with_application = 2131492873;
    public static final int action_settings = 2131493089;
    public static final int already_followed = 2131493053;
    public static final int already_last_news = 2131492934;
    public static final int app_name = 2131492886;
    public static final int at = 2131493151;
    public static final int back = 2131492887;
    public static final int banner_hot_today = 2131492911;
    public static final int bind = 2131493000;
    public static final int bind_fail = 2131493072;
    public static final int bind_success = 2131493073;
    public static final int cancel = 2131492890;
    public static final int cancel_bind = 2131493001;
    public static final int channel_hot = 2131492920;
    public static final int channel_recommendation = 2131492921;
    /**
     * click_to_download and click_to_download2 are two separate ids, 2131492909 and 2131492910,
     * not one id with a variant.
     */
    public static final int click_to_download = 2131492909;
    public static final int click_to_download2 = 2131492910;
    public static final int collect = 2131492899;
    public static final int collect_empty_tip = 2131493060;
    public static final int collect_failed = 2131492937;
    public static final int collect_success = 2131492938;
    public static final int comment_empty = 2131493075;
    public static final int comment_fail = 2131493070;
    public static final int comment_forward = 2131493066;
    public static final int comment_input_hint = 2131493079;
    public static final int comment_repeat = 2131493071;
    public static final int comment_send = 2131493080;
    public static final int comment_sending = 2131493068;
    public static final int comment_success = 2131493069;
    public static final int comment_weibo_indicator = 2131493074;
    public static final int comments_hint1 = 2131493018;
    public static final int comments_hint2 = 2131493019;
    public static final int comments_hint3 = 2131493020;
    public static final int commit = 2131493021;
    public static final int commit_success = 2131493022;
    public static final int confirm_exit = 2131492924;
    /**
     * day_mode is 2131493026 and night_mode is one below it at 2131493025. The same holds for
     * more_day (2131493058) and more_night (2131493057).
     */
    public static final int day_mode = 2131493026;
    public static final int default_username = 2131493076;
    public static final int delete = 2131492903;
    public static final int delete_fail = 2131492991;
    public static final int delete_success = 2131492990;
    public static final int disk_error = 2131492996;
    public static final int done = 2131492888;
    /**
     * up and down are consecutive (2131492896, 2131492897), as are up_status and down_status
     * (2131492988, 2131492989). The result pairs interleave as up_success 2131492940, up_failed
     * 2131492941, down_success 2131492942, down_failed 2131492943, up_repeat_tip 2131492944 and
     * down_repeat_tip 2131492945.
     */
    public static final int down = 2131492897;
    public static final int down_failed = 2131492943;
    public static final int down_repeat_tip = 2131492945;
    public static final int down_status = 2131492989;
    public static final int down_success = 2131492942;
    public static final int download = 2131493038;
    /**
     * The downloadService_ fields sort after download but ahead of download_failed because 'S'
     * (83) precedes '_' (95) in character order. The same rule puts the capitalised UM names at
     * the top of the class. Their values run 2131493041 to 2131493049.
     */
    public static final int downloadService_MSG_downBegin = 2131493041;
    public static final int downloadService_MSG_downExist = 2131493042;
    public static final int downloadService_MSG_downFailed = 2131493043;
    public static final int downloadService_Notification_DownloadAbort = 2131493047;
    public static final int downloadService_Notification_DownloadComplete = 2131493046;
    public static final int downloadService_Notification_DownloadFail = 2131493048;
    public static final int downloadService_Notification_DownloadInProgress = 2131493045;
    public static final int downloadService_Notification_DownloadStart = 2131493044;
    public static final int downloadService_reDownloadConfirm = 2131493049;
    public static final int download_failed = 2131493040;
    public static final int download_hiapk = 2131493036;
    public static final int downloading = 2131493039;
    public static final int emoticon = 2131493153;
    public static final int empty_input_toast = 2131492908;
    public static final int expend_comments_hint = 2131493081;
    public static final int follow_failed = 2131493054;
    public static final int follow_successed = 2131493052;
    /**
     * foreign_news_title and its _chinese and _english variants are three consecutive ids,
     * 2131492983 to 2131492985, not one id selected by language.
     */
    public static final int foreign_news_title = 2131492983;
    public static final int foreign_news_title_chinese = 2131492984;
    public static final int foreign_news_title_english = 2131492985;
    public static final int hello_world = 2131493090;
    public static final int hiapk = 2131493037;
    public static final int home_logo = 2131492913;
    public static final int hot_comments = 2131493077;
    public static final int hot_weibo = 2131492976;
    public static final int hot_weibo_count = 2131492978;
    public static final int hot_weibo_count_total = 2131492979;
    public static final int hot_weibo_share_count = 2131492977;
    public static final int hot_weibo_title = 2131492970;
    public static final int install_shortcut_icon = 2131492919;
    public static final int install_weixin = 2131492957;
    public static final int instruction_start_subscribe = 2131492912;
    public static final int jike = 2131493051;
    public static final int jike_mobile_news = 2131493050;
    /**
     * little, medium and large appear alphabetically, but their values rise in size order: little
     * 2131492893, medium 2131492894, large 2131492895.
     */
    public static final int large = 2131492895;
    public static final int last_update = 2131492891;
    public static final int little = 2131492893;
    public static final int loading_comments = 2131492951;
    public static final int loading_news = 2131492933;
    public static final int local_news_title = 2131492967;
    public static final int locate_failed = 2131493084;
    public static final int located = 2131493083;
    public static final int locating = 2131493082;
    public static final int medium = 2131492894;
    public static final int menu_font = 2131492927;
    public static final int menu_more = 2131492926;
    public static final int menu_night = 2131492928;
    /**
     * menu_orignal is the field's actual spelling, and references must match it exactly.
     */
    public static final int menu_orignal = 2131492929;
    public static final int menu_search = 2131492925;
    public static final int micro_blog_hots = 2131492914;
    public static final int more_comments = 2131492948;
    public static final int more_day = 2131493058;
    public static final int more_jike_family = 2131493034;
    public static final int more_jike_recommendation = 2131493035;
    public static final int more_my = 2131493056;
    public static final int more_night = 2131493057;
    public static final int my_favourite = 2131492987;
    public static final int my_jike = 2131492986;
    public static final int network_error = 2131492900;
    public static final int network_error_click_to_reload = 2131492901;
    public static final int network_error_empty_tip = 2131493061;
    public static final int network_post_error = 2131492902;
    public static final int new_comments = 2131493078;
    public static final int night_mode = 2131493025;
    public static final int no_more_comment = 2131492949;
    public static final int no_more_news = 2131492923;
    public static final int no_update = 2131493023;
    public static final int no_wifi = 2131492906;
    public static final int not_authorized = 2131492958;
    public static final int ok = 2131492889;
    public static final int open = 2131493033;
    public static final int origin_news_button = 2131492935;
    public static final int origin_news_next_page = 2131492936;
    public static final int people_daily_blog_title = 2131492969;
    public static final int predict_weibo_summary = 2131492972;
    public static final int predict_weibo_title = 2131492971;
    /**
     * In both pull_to_refresh groups the values run pull, release, refreshing, which is not the
     * order the fields appear in. The plain set is 2131492879, 2131492880, 2131492881, and the
     * from_bottom set continues with 2131492882 to 2131492884.
     */
    public static final int pull_to_refresh_from_bottom_pull_label = 2131492882;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131492884;
    public static final int pull_to_refresh_from_bottom_release_label = 2131492883;
    public static final int pull_to_refresh_pull_label = 2131492879;
    public static final int pull_to_refresh_refreshing_label = 2131492881;
    public static final int pull_to_refresh_release_label = 2131492880;
    public static final int push = 2131493062;
    public static final int quit_confirm = 2131492918;
    public static final int read_picture = 2131492915;
    public static final int recommended_news_title = 2131492968;
    public static final int renren = 2131493004;
    public static final int reply_forward = 2131493067;
    public static final int save_error = 2131492998;
    public static final int save_successed = 2131492997;
    public static final int search_hint = 2131492917;
    public static final int search_progress = 2131492932;
    public static final int search_result = 2131492931;
    public static final int search_result_empty_tip = 2131493059;
    public static final int search_tip = 2131492930;
    /**
     * The setting_ fields hold scattered values, for example setting 2131492892 against
     * setting_about 2131493014. A shared name prefix says nothing about nearness of ids.
     */
    public static final int setting = 2131492892;
    public static final int setting_about = 2131493014;
    public static final int setting_account_binding = 2131492999;
    public static final int setting_city = 2131493007;
    public static final int setting_clear_cache = 2131493010;
    public static final int setting_clear_cache_fail = 2131493017;
    public static final int setting_clear_cache_process = 2131493015;
    public static final int setting_clear_cache_success = 2131493016;
    public static final int setting_comments = 2131493013;
    public static final int setting_font_size = 2131493006;
    public static final int setting_help = 2131493012;
    public static final int setting_image_load_in_2g = 2131493009;
    public static final int setting_more = 2131493027;
    public static final int setting_more_about = 2131493028;
    public static final int setting_more_feedback = 2131493032;
    public static final int setting_more_follow = 2131493029;
    public static final int setting_more_follow_check = 2131493031;
    public static final int setting_more_followed = 2131493030;
    public static final int setting_msg_push = 2131493008;
    public static final int setting_update = 2131493011;
    public static final int share = 2131492898;
    public static final int share_by_email_title = 2131492961;
    public static final int share_cancel = 2131492955;
    public static final int share_failed = 2131492956;
    public static final int share_prefix = 2131492959;
    public static final int share_progress = 2131492953;
    public static final int share_success = 2131492954;
    public static final int share_to = 2131493154;
    public static final int share_to_dialog_title = 2131492964;
    public static final int share_to_weixin_prefix = 2131492960;
    public static final int sina = 2131493002;
    public static final int special_topic = 2131492904;
    public static final int subscribe_fail = 2131492907;
    public static final int subscribe_success = 2131492993;
    public static final int subscribe_title = 2131492992;
    public static final int switch_layout = 2131492995;
    public static final int tab_comment_count = 2131492981;
    public static final int tab_repost_count = 2131492980;
    public static final int take_sofa = 2131492950;
    public static final int tencent = 2131493003;
    public static final int text_size_already_largest = 2131492946;
    public static final int text_size_already_smallest = 2131492947;
    public static final int time_out = 2131492905;
    public static final int title_activity_my_jike = 2131493088;
    public static final int top_button = 2131492916;
    public static final int top_news = 2131492922;
    public static final int topic = 2131493152;
    /**
     * umeng_channel holds 2131492885, right after the pull_to_refresh block and about two hundred
     * below the other umeng_ fields, which start at 2131493091.
     */
    public static final int umeng_channel = 2131492885;
    /**
     * The eight umeng_common_ fields occupy 2131493091 to 2131493098, again not in the order they
     * are listed.
     */
    public static final int umeng_common_action_cancel = 2131493095;
    public static final int umeng_common_action_continue = 2131493094;
    public static final int umeng_common_action_info_exist = 2131493091;
    public static final int umeng_common_action_pause = 2131493093;
    public static final int umeng_common_download_failed = 2131493098;
    public static final int umeng_common_download_notification_prefix = 2131493096;
    public static final int umeng_common_info_interrupt = 2131493092;
    public static final int umeng_common_network_break_alert = 2131493097;
    /**
     * The umeng_share_ fields span 2131493128 to 2131493162. The shareto_ ones (2131493128 to
     * 2131493131) are separate ids from the similarly named umeng_share_renr, _sina and _tenc
     * (2131493159 to 2131493161).
     */
    public static final int umeng_share_locating_error = 2131493156;
    public static final int umeng_share_nickname_uninit = 2131493155;
    public static final int umeng_share_oauth_linkserver = 2131493146;
    public static final int umeng_share_others = 2131493162;
    public static final int umeng_share_renr = 2131493159;
    public static final int umeng_share_send_failure_alert = 2131493157;
    public static final int umeng_share_shareto_others = 2131493158;
    public static final int umeng_share_shareto_renr = 2131493129;
    public static final int umeng_share_shareto_sina = 2131493130;
    public static final int umeng_share_shareto_tenc = 2131493131;
    public static final int umeng_share_shareto_top = 2131493128;
    public static final int umeng_share_sina = 2131493160;
    public static final int umeng_share_snsservice_linkServer = 2131493147;
    public static final int umeng_share_snsservice_noNetwork = 2131493150;
    public static final int umeng_share_snsservice_oauthFailed = 2131493149;
    public static final int umeng_share_snsservice_oauthSuccessed = 2131493148;
    public static final int umeng_share_tenc = 2131493161;
    public static final int umeng_share_update_appBlocked = 2131493145;
    public static final int umeng_share_update_contentEmpty = 2131493135;
    public static final int umeng_share_update_edittext_hint = 2131493132;
    public static final int umeng_share_update_extendsSendLimit = 2131493143;
    public static final int umeng_share_update_fileNotExist = 2131493140;
    public static final int umeng_share_update_fileToLarge = 2131493139;
    public static final int umeng_share_update_imgLoadFailed = 2131493134;
    public static final int umeng_share_update_msgLengthExtendsLimit = 2131493141;
    public static final int umeng_share_update_networkUnavailable = 2131493142;
    public static final int umeng_share_update_repeated = 2131493138;
    public static final int umeng_share_update_send = 2131493133;
    public static final int umeng_share_update_uidNotExist = 2131493144;
    public static final int umeng_share_update_uneditTopic = 2131493136;
    public static final int umeng_share_update_updated = 2131493137;
    public static final int unbind_renren_done = 2131493087;
    public static final int unbind_sina_done = 2131493085;
    public static final int unbind_tencent_done = 2131493086;
    public static final int uncollect_success = 2131492939;
    public static final int unknown_error = 2131492963;
    public static final int unsubscribe = 2131492994;
    public static final int up = 2131492896;
    public static final int up_failed = 2131492941;
    public static final int up_repeat_tip = 2131492944;
    public static final int up_status = 2131492988;
    public static final int up_success = 2131492940;
    public static final int updating = 2131493024;
    public static final int user_comments = 2131492952;
    public static final int weibo_context = 2131492975;
    public static final int weibo_count = 2131492974;
    public static final int weibo_list_load_more = 2131492982;
    public static final int weibo_post_comment_count = 2131492973;
    /**
     * weichat and weichat_not_found are the declared spellings and are separate from the weixin_
     * fields below them, which hold unrelated values in the 2131492962 to 2131492966 range.
     */
    public static final int weichat = 2131493005;
    public static final int weichat_not_found = 2131493055;
    public static final int weixin_friends = 2131492965;
    public static final int weixin_share_title = 2131492962;
    public static final int weixin_timeline = 2131492966;
    public static final int widget = 2131493065;
    public static final int widget_load_failed = 2131493064;
    /**
     * widget_loading ends the class but holds 2131493063, below widget_load_failed (2131493064)
     * and widget (2131493065) above it.
     */
    public static final int widget_loading = 2131493063;
}

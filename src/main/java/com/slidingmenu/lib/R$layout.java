/*
 * Holds one int constant per layout name. Each is a static final field of a final class that has
 * no other members, so nothing is computed or stored at run time and callers only read these
 * numbers. Every field is a compile-time constant, which the Java compiler copies into each class
 * that uses it. A changed number here therefore reaches a caller only when that caller is compiled
 * again. The values start at 2130903040 and climb by exactly one per field, in the order the
 * fields are declared.
 */
package com.slidingmenu.lib;

/**
 * Declares no constructor, so Java supplies an implicit public one, but an instance would carry no
 * state. Every member is static and is meant to be reached through the class name.
 */
public final class R$layout {
    /**
     * Lowest value in the class. Each later field adds one, so the field at zero-based position n
     * equals 2130903040 + n. For example, abs__action_bar_home at position 1 is 2130903041.
     */
    public static final int about_layout = 2130903040;
    /**
     * The abs__ fields from here through abs__simple_dropdown_hint form one contiguous run of 23
     * values, 2130903041 to 2130903063.
     */
    public static final int abs__action_bar_home = 2130903041;
    public static final int abs__action_bar_tab = 2130903042;
    public static final int abs__action_bar_tab_bar_view = 2130903043;
    public static final int abs__action_bar_title_item = 2130903044;
    public static final int abs__action_menu_item_layout = 2130903045;
    public static final int abs__action_menu_layout = 2130903046;
    public static final int abs__action_mode_bar = 2130903047;
    public static final int abs__action_mode_close_item = 2130903048;
    public static final int abs__activity_chooser_view = 2130903049;
    public static final int abs__activity_chooser_view_list_item = 2130903050;
    public static final int abs__dialog_title_holo = 2130903051;
    public static final int abs__list_menu_item_checkbox = 2130903052;
    public static final int abs__list_menu_item_icon = 2130903053;
    public static final int abs__list_menu_item_layout = 2130903054;
    public static final int abs__list_menu_item_radio = 2130903055;
    public static final int abs__popup_menu_item_layout = 2130903056;
    public static final int abs__screen_action_bar = 2130903057;
    public static final int abs__screen_action_bar_overlay = 2130903058;
    public static final int abs__screen_simple = 2130903059;
    public static final int abs__screen_simple_overlay_action_mode = 2130903060;
    public static final int abs__search_dropdown_item_icons_2line = 2130903061;
    public static final int abs__search_view = 2130903062;
    public static final int abs__simple_dropdown_hint = 2130903063;
    /**
     * Continues at 2130903064, directly after the last abs__ value, because the sequence has no
     * gap between name groups.
     */
    public static final int account_binding_layout = 2130903064;
    public static final int activity_my_jike = 2130903065;
    public static final int banner = 2130903066;
    public static final int banner_page = 2130903067;
    public static final int button_bar = 2130903068;
    public static final int cascade_picture_fragment = 2130903069;
    public static final int channels_menu_view = 2130903070;
    public static final int city_pick_layout = 2130903071;
    public static final int city_pick_view = 2130903072;
    public static final int city_picker_dialog = 2130903073;
    public static final int city_setting_pane = 2130903074;
    public static final int city_setting_view = 2130903075;
    public static final int collection_empty_view = 2130903076;
    public static final int comment_edit_layout = 2130903077;
    public static final int comment_item = 2130903078;
    public static final int comment_item_action_view = 2130903079;
    public static final int comment_list_layout = 2130903080;
    public static final int comment_reply_view = 2130903081;
    public static final int common_news_list_layout = 2130903082;
    public static final int common_news_listitem = 2130903083;
    public static final int default_list_empty_view = 2130903084;
    public static final int detail_page_comment_instruction_layout = 2130903085;
    public static final int detail_page_instruction_layout = 2130903086;
    public static final int download_progress_notification = 2130903087;
    public static final int follow_jike_layout = 2130903088;
    public static final int foreign_news_details_fragment = 2130903089;
    public static final int foreign_news_details_layout = 2130903090;
    public static final int foreign_news_list_fragment = 2130903091;
    public static final int foreign_news_title_fragment = 2130903092;
    public static final int foreign_news_title_view = 2130903093;
    public static final int foreign_news_view = 2130903094;
    /**
     * As a constant expression, a field such as home_activity can appear as a case label in a
     * switch over layout ids. A non-final or computed value could not.
     */
    public static final int home_activity = 2130903095;
    public static final int home_behind_layout = 2130903096;
    public static final int home_layout = 2130903097;
    public static final int home_page_instruction_layout = 2130903098;
    public static final int home_weather_wrapper = 2130903099;
    public static final int hot_weibo_detail_list_header = 2130903100;
    public static final int hot_weibo_detail_listitem = 2130903101;
    public static final int hot_weibo_list_fragment = 2130903102;
    public static final int hot_weibo_listitem = 2130903103;
    public static final int image_browse_layout = 2130903104;
    public static final int input_bar = 2130903105;
    public static final int install_shortcut_icon_dialog = 2130903106;
    public static final int instruction_layout = 2130903107;
    public static final int instruction_subscribe_page = 2130903108;
    public static final int jike_specialist_layout = 2130903109;
    /**
     * The short name list is its own constant, 2130903110. It is not shared with
     * list_picture_fragment just below (2130903111), even though one name is a prefix of the
     * other.
     */
    public static final int list = 2130903110;
    public static final int list_picture_fragment = 2130903111;
    public static final int loading_fragment = 2130903112;
    public static final int local_news_view = 2130903113;
    public static final int micro_blog_detail_layout = 2130903114;
    public static final int micro_blog_list_layout = 2130903115;
    public static final int misc_layout = 2130903116;
    public static final int my_jike_layout = 2130903117;
    public static final int my_jike_menu_view = 2130903118;
    public static final int my_jike_readpicture_listitem = 2130903119;
    public static final int my_jike_single_action_list_fragment_layout = 2130903120;
    public static final int my_jike_single_action_list_layout = 2130903121;
    public static final int my_jike_single_action_readpicture_listitem = 2130903122;
    public static final int network_error_empty_view = 2130903123;
    public static final int news_abstract_listitem = 2130903124;
    public static final int news_abstract_listitem_pager = 2130903125;
    public static final int news_detail_actions_layout = 2130903126;
    public static final int news_detail_fragment = 2130903127;
    public static final int news_detail_layout = 2130903128;
    public static final int news_hot_comments_layout = 2130903129;
    public static final int news_pinned_title_view = 2130903130;
    public static final int news_widget_layout = 2130903131;
    /**
     * orginal_web_layout is the field's actual spelling, and any other spelling will fail to
     * compile against this class.
     */
    public static final int orginal_web_layout = 2130903132;
    public static final int overseas_page_instruction_layout = 2130903133;
    public static final int people_daily_blog_layout = 2130903134;
    public static final int people_daily_blog_listitem = 2130903135;
    public static final int pic_toast = 2130903136;
    public static final int picture_cascadeitem = 2130903137;
    public static final int picture_detail_fragment = 2130903138;
    public static final int picture_detail_layout = 2130903139;
    public static final int picture_list_layout = 2130903140;
    public static final int picture_listitem = 2130903141;
    public static final int predict_weibo_list_layout = 2130903142;
    public static final int predict_weibo_listitem = 2130903143;
    public static final int predict_weibo_title = 2130903144;
    public static final int pull_to_refresh_header = 2130903145;
    public static final int pull_to_refresh_weibo_list_layout = 2130903146;
    public static final int quit_dialog = 2130903147;
    public static final int recommendation_item_view = 2130903148;
    public static final int recommended_news_view = 2130903149;
    public static final int search_layout = 2130903150;
    public static final int search_result_empty_view = 2130903151;
    public static final int settings_layout = 2130903152;
    public static final int shadow = 2130903153;
    public static final int share_edit_layout = 2130903154;
    public static final int share_layout = 2130903155;
    /**
     * sherlock_spinner_dropdown_item and sherlock_spinner_item are adjacent but separate ids,
     * 2130903156 and 2130903157.
     */
    public static final int sherlock_spinner_dropdown_item = 2130903156;
    public static final int sherlock_spinner_item = 2130903157;
    public static final int sliding_menu_instruction_layout = 2130903158;
    public static final int sliding_menu_listitem = 2130903159;
    /**
     * slidingmenumain, slidingmenumainlist and slidingmenurow are written without underscores,
     * unlike the two sliding_menu_ fields just above. Code must use each spelling exactly as
     * declared.
     */
    public static final int slidingmenumain = 2130903160;
    public static final int slidingmenumainlist = 2130903161;
    public static final int slidingmenurow = 2130903162;
    public static final int special_topic_header = 2130903163;
    public static final int splash_layout = 2130903164;
    public static final int subscribe_channel_listitem = 2130903165;
    public static final int subscribe_layout = 2130903166;
    public static final int text_listitem_accessor = 2130903167;
    public static final int text_size_preference_listitem = 2130903168;
    public static final int title_view = 2130903169;
    /**
     * The twelve umeng_ fields from here to umeng_share_update hold the contiguous values
     * 2130903170 to 2130903181.
     */
    public static final int umeng_common_download_notification = 2130903170;
    public static final int umeng_fb_atom = 2130903171;
    public static final int umeng_fb_conversation = 2130903172;
    public static final int umeng_fb_conversation_item = 2130903173;
    public static final int umeng_fb_conversations = 2130903174;
    public static final int umeng_fb_conversations_item = 2130903175;
    public static final int umeng_fb_list_item = 2130903176;
    public static final int umeng_fb_new_reply_alert_dialog = 2130903177;
    public static final int umeng_fb_send_feedback = 2130903178;
    public static final int umeng_share_shareto = 2130903179;
    public static final int umeng_share_topics = 2130903180;
    public static final int umeng_share_update = 2130903181;
    public static final int user_action_listitem = 2130903182;
    public static final int wait_dialog = 2130903183;
    public static final int weather_view = 2130903184;
    public static final int weibo_context_section = 2130903185;
    public static final int weibo_context_title = 2130903186;
    public static final int weibo_item_layout = 2130903187;
    public static final int weibo_list_indicator_layout = 2130903188;
    public static final int weibo_list_load_more = 2130903189;
    public static final int weibo_trend_layout = 2130903190;
    public static final int weibo_user_listitem = 2130903191;
    /**
     * Highest value: 2130903192 = 2130903040 + 152. This matches 153 fields that step by one with
     * no repeats or gaps.
     */
    public static final int weixin_share_to_dialog = 2130903192;
}

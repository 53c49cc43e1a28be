/*
 * Maps each layout name to a fixed int through public static final fields of one final class, with
 * no methods and no instance state. The fields are declared in ASCII order of their names, and
 * here the values rise by one in that same order, from 0x7f030000 to 0x7f030098 across 153 fields.
 * Every field is a compile-time constant, so Java copies the number into any code that reads it. A
 * change here therefore reaches only code that is rebuilt against this class.
 */
package com.viewpagerindicator;

/**
 * Final, and with no declared constructor, so Java supplies a public no-argument one. No instance
 * is ever needed because every member is static. The shared upper half 0x7f03 differs from the
 * upper halves used by the menu and string classes, so a layout value never equals one of their
 * values.
 */
public final class R$layout {
    /**
     * This is the first field and holds the lowest value. The low 16 bits equal the field's
     * zero-based position in this list, so about_layout at position 0 holds 0x7f030000.
     */
    public static final int about_layout = 0x7f030000;
    /**
     * Names beginning abs__ sort after about_layout because 'o' (0x6F) precedes 's' (0x73) at the
     * third character. That is why this run starts at 0x7f030001 rather than 0x7f030000.
     */
    public static final int abs__action_bar_home = 0x7f030001;
    public static final int abs__action_bar_tab = 0x7f030002;
    public static final int abs__action_bar_tab_bar_view = 0x7f030003;
    public static final int abs__action_bar_title_item = 0x7f030004;
    public static final int abs__action_menu_item_layout = 0x7f030005;
    public static final int abs__action_menu_layout = 0x7f030006;
    public static final int abs__action_mode_bar = 0x7f030007;
    public static final int abs__action_mode_close_item = 0x7f030008;
    public static final int abs__activity_chooser_view = 0x7f030009;
    public static final int abs__activity_chooser_view_list_item = 0x7f03000a;
    public static final int abs__dialog_title_holo = 0x7f03000b;
    public static final int abs__list_menu_item_checkbox = 0x7f03000c;
    public static final int abs__list_menu_item_icon = 0x7f03000d;
    public static final int abs__list_menu_item_layout = 0x7f03000e;
    public static final int abs__list_menu_item_radio = 0x7f03000f;
    public static final int abs__popup_menu_item_layout = 0x7f030010;
    public static final int abs__screen_action_bar = 0x7f030011;
    public static final int abs__screen_action_bar_overlay = 0x7f030012;
    public static final int abs__screen_simple = 0x7f030013;
    public static final int abs__screen_simple_overlay_action_mode = 0x7f030014;
    public static final int abs__search_dropdown_item_icons_2line = 0x7f030015;
    public static final int abs__search_view = 0x7f030016;
    public static final int abs__simple_dropdown_hint = 0x7f030017;
    /**
     * At the second character, 'b' (0x62) precedes 'c' (0x63), so all 23 abs__ names come before
     * this one. They fill positions 1 to 23, which leaves account_binding_layout at position 24,
     * and 0x18 = 24.
     */
    public static final int account_binding_layout = 0x7f030018;
    public static final int activity_my_jike = 0x7f030019;
    public static final int banner = 0x7f03001a;
    public static final int banner_page = 0x7f03001b;
    public static final int button_bar = 0x7f03001c;
    public static final int cascade_picture_fragment = 0x7f03001d;
    public static final int channels_menu_view = 0x7f03001e;
    public static final int city_pick_layout = 0x7f03001f;
    public static final int city_pick_view = 0x7f030020;
    public static final int city_picker_dialog = 0x7f030021;
    public static final int city_setting_pane = 0x7f030022;
    public static final int city_setting_view = 0x7f030023;
    public static final int collection_empty_view = 0x7f030024;
    public static final int comment_edit_layout = 0x7f030025;
    public static final int comment_item = 0x7f030026;
    public static final int comment_item_action_view = 0x7f030027;
    public static final int comment_list_layout = 0x7f030028;
    public static final int comment_reply_view = 0x7f030029;
    public static final int common_news_list_layout = 0x7f03002a;
    public static final int common_news_listitem = 0x7f03002b;
    public static final int default_list_empty_view = 0x7f03002c;
    public static final int detail_page_comment_instruction_layout = 0x7f03002d;
    public static final int detail_page_instruction_layout = 0x7f03002e;
    public static final int download_progress_notification = 0x7f03002f;
    public static final int follow_jike_layout = 0x7f030030;
    public static final int foreign_news_details_fragment = 0x7f030031;
    public static final int foreign_news_details_layout = 0x7f030032;
    public static final int foreign_news_list_fragment = 0x7f030033;
    public static final int foreign_news_title_fragment = 0x7f030034;
    public static final int foreign_news_title_view = 0x7f030035;
    public static final int foreign_news_view = 0x7f030036;
    public static final int home_activity = 0x7f030037;
    public static final int home_behind_layout = 0x7f030038;
    public static final int home_layout = 0x7f030039;
    public static final int home_page_instruction_layout = 0x7f03003a;
    public static final int home_weather_wrapper = 0x7f03003b;
    public static final int hot_weibo_detail_list_header = 0x7f03003c;
    public static final int hot_weibo_detail_listitem = 0x7f03003d;
    public static final int hot_weibo_list_fragment = 0x7f03003e;
    public static final int hot_weibo_listitem = 0x7f03003f;
    public static final int image_browse_layout = 0x7f030040;
    public static final int input_bar = 0x7f030041;
    public static final int install_shortcut_icon_dialog = 0x7f030042;
    public static final int instruction_layout = 0x7f030043;
    public static final int instruction_subscribe_page = 0x7f030044;
    public static final int jike_specialist_layout = 0x7f030045;
    /**
     * 0x46 = 70, and the 70 fields declared above this one, about_layout through
     * jike_specialist_layout, take 0x00 through 0x45. Position and value therefore still agree
     * here.
     */
    public static final int list = 0x7f030046;
    public static final int list_picture_fragment = 0x7f030047;
    public static final int loading_fragment = 0x7f030048;
    public static final int local_news_view = 0x7f030049;
    public static final int micro_blog_detail_layout = 0x7f03004a;
    public static final int micro_blog_list_layout = 0x7f03004b;
    public static final int misc_layout = 0x7f03004c;
    public static final int my_jike_layout = 0x7f03004d;
    public static final int my_jike_menu_view = 0x7f03004e;
    public static final int my_jike_readpicture_listitem = 0x7f03004f;
    public static final int my_jike_single_action_list_fragment_layout = 0x7f030050;
    public static final int my_jike_single_action_list_layout = 0x7f030051;
    public static final int my_jike_single_action_readpicture_listitem = 0x7f030052;
    public static final int network_error_empty_view = 0x7f030053;
    public static final int news_abstract_listitem = 0x7f030054;
    public static final int news_abstract_listitem_pager = 0x7f030055;
    public static final int news_detail_actions_layout = 0x7f030056;
    public static final int news_detail_fragment = 0x7f030057;
    public static final int news_detail_layout = 0x7f030058;
    public static final int news_hot_comments_layout = 0x7f030059;
    public static final int news_pinned_title_view = 0x7f03005a;
    public static final int news_widget_layout = 0x7f03005b;
    public static final int orginal_web_layout = 0x7f03005c;
    public static final int overseas_page_instruction_layout = 0x7f03005d;
    public static final int people_daily_blog_layout = 0x7f03005e;
    public static final int people_daily_blog_listitem = 0x7f03005f;
    public static final int pic_toast = 0x7f030060;
    public static final int picture_cascadeitem = 0x7f030061;
    public static final int picture_detail_fragment = 0x7f030062;
    public static final int picture_detail_layout = 0x7f030063;
    public static final int picture_list_layout = 0x7f030064;
    public static final int picture_listitem = 0x7f030065;
    public static final int predict_weibo_list_layout = 0x7f030066;
    public static final int predict_weibo_listitem = 0x7f030067;
    public static final int predict_weibo_title = 0x7f030068;
    public static final int pull_to_refresh_header = 0x7f030069;
    public static final int pull_to_refresh_weibo_list_layout = 0x7f03006a;
    public static final int quit_dialog = 0x7f03006b;
    public static final int recommendation_item_view = 0x7f03006c;
    public static final int recommended_news_view = 0x7f03006d;
    public static final int search_layout = 0x7f03006e;
    public static final int search_result_empty_view = 0x7f03006f;
    public static final int settings_layout = 0x7f030070;
    public static final int shadow = 0x7f030071;
    public static final int share_edit_layout = 0x7f030072;
    public static final int share_layout = 0x7f030073;
    /**
     * The two spinner entries sit between share_layout and sliding_menu_instruction_layout because
     * 'h' (0x68) precedes 'l' (0x6C) at the second character.
     */
    public static final int sherlock_spinner_dropdown_item = 0x7f030074;
    public static final int sherlock_spinner_item = 0x7f030075;
    public static final int sliding_menu_instruction_layout = 0x7f030076;
    public static final int sliding_menu_listitem = 0x7f030077;
    public static final int slidingmenumain = 0x7f030078;
    public static final int slidingmenumainlist = 0x7f030079;
    public static final int slidingmenurow = 0x7f03007a;
    public static final int special_topic_header = 0x7f03007b;
    public static final int splash_layout = 0x7f03007c;
    public static final int subscribe_channel_listitem = 0x7f03007d;
    public static final int subscribe_layout = 0x7f03007e;
    public static final int text_listitem_accessor = 0x7f03007f;
    public static final int text_size_preference_listitem = 0x7f030080;
    public static final int title_view = 0x7f030081;
    /**
     * From here through umeng_share_update, the twelve names share one prefix and keep consecutive
     * values from 0x7f030082 to 0x7f03008d.
     */
    public static final int umeng_common_download_notification = 0x7f030082;
    public static final int umeng_fb_atom = 0x7f030083;
    public static final int umeng_fb_conversation = 0x7f030084;
    public static final int umeng_fb_conversation_item = 0x7f030085;
    public static final int umeng_fb_conversations = 0x7f030086;
    public static final int umeng_fb_conversations_item = 0x7f030087;
    public static final int umeng_fb_list_item = 0x7f030088;
    public static final int umeng_fb_new_reply_alert_dialog = 0x7f030089;
    public static final int umeng_fb_send_feedback = 0x7f03008a;
    public static final int umeng_share_shareto = 0x7f03008b;
    public static final int umeng_share_topics = 0x7f03008c;
    public static final int umeng_share_update = 0x7f03008d;
    public static final int user_action_listitem = 0x7f03008e;
    public static final int wait_dialog = 0x7f03008f;
    public static final int weather_view = 0x7f030090;
    public static final int weibo_context_section = 0x7f030091;
    public static final int weibo_context_title = 0x7f030092;
    public static final int weibo_item_layout = 0x7f030093;
    public static final int weibo_list_indicator_layout = 0x7f030094;
    public static final int weibo_list_load_more = 0x7f030095;
    public static final int weibo_trend_layout = 0x7f030096;
    public static final int weibo_user_listitem = 0x7f030097;
    /**
     * This is the last field and the highest value: 0x98 is position 152. The 153 values from
     * 0x7f030000 through here contain no gap and no repeat, so any int in that range matches
     * exactly one field of this class.
     */
    public static final int weixin_share_to_dialog = 0x7f030098;
}

/*
 * Binds names to fixed int identifiers between 0x7f070000 and 0x7f0700c2, all sharing the upper
 * half 0x7f07, in the form that Android resource calls such as Resources.getColor accept. Nearly
 * all values are compile-time constants set at declaration. The nine default_ fields are blank
 * finals that get their values in the static block at class initialization. There are no methods
 * or changing state, and the JVM completes the static block before any of those nine fields can be
 * read.
 */
package com.viewpagerindicator;

/**
 * A final holder of static fields that callers never instantiate. Reading one of the nine blank
 * finals initializes the class, while reading an inlined constant does not even load it.
 */
public final class R$color
{
    /**
     * The abs__ entries from abs__background_holo_dark to abs__holo_blue_light take 0x7f070011 to
     * 0x7f070019. They sit just above the nine static-block values, 0x7f070008 to 0x7f070010.
     */
    public static final int abs__background_holo_dark = 0x7f070011;
    public static final int abs__background_holo_light = 0x7f070012;
    public static final int abs__bright_foreground_disabled_holo_dark = 0x7f070015;
    public static final int abs__bright_foreground_disabled_holo_light = 0x7f070016;
    public static final int abs__bright_foreground_holo_dark = 0x7f070013;
    public static final int abs__bright_foreground_holo_light = 0x7f070014;
    public static final int abs__bright_foreground_inverse_holo_dark = 0x7f070017;
    public static final int abs__bright_foreground_inverse_holo_light = 0x7f070018;
    public static final int abs__holo_blue_light = 0x7f070019;
    /**
     * The four abs__primary_text fields (0x7f0700ab to 0x7f0700ae) belong to a separate unbroken
     * run from 0x7f0700aa to 0x7f0700c2. That run begins with action_text_color, and several names
     * in it, such as more_about_text, have a sibling ending in _normal with a lower id
     * (more_about_text_normal is 0x7f070070).
     */
    public static final int abs__primary_text_disable_only_holo_dark = 0x7f0700ab;
    public static final int abs__primary_text_disable_only_holo_light = 0x7f0700ac;
    public static final int abs__primary_text_holo_dark = 0x7f0700ad;
    public static final int abs__primary_text_holo_light = 0x7f0700ae;
    /**
     * account_binding_button_text (0x7f0700af) and account_binding_button_text_color (0x7f07005a)
     * are separate ids despite the shared stem. Passing one where the other is meant would resolve
     * a different resource without any error.
     */
    public static final int account_binding_button_text = 0x7f0700af;
    public static final int account_binding_button_text_color = 0x7f07005a;
    public static final int account_binding_button_text_color_highlight = 0x7f07005b;
    public static final int account_binding_divider = 0x7f07005c;
    /**
     * A name ending in _night often sits one above its day partner, for example
     * account_binding_divider 0x7f07005c and account_binding_divider_night 0x7f07005d. The pairing
     * exists only in the names, so code choosing between day and night must pick the field itself.
     */
    public static final int account_binding_divider_night = 0x7f07005d;
    public static final int account_binding_text = 0x7f070058;
    public static final int account_binding_text_night = 0x7f070059;
    public static final int action_item_text = 0x7f0700b0;
    public static final int action_text_color = 0x7f0700aa;
    public static final int actions_bar_bg = 0x7f07008d;
    public static final int actions_bar_bg_night = 0x7f07008e;
    public static final int basic_text_color = 0x7f07001b;
    public static final int black = 0x7f07002b;
    public static final int blue_clickable_text_color = 0x7f0700b1;
    public static final int blue_select_color = 0x7f070034;
    public static final int blue_selectable_text_color = 0x7f0700b2;
    public static final int border_color = 0x7f070032;
    public static final int border_color_night = 0x7f070033;
    public static final int channel_menu_normal_text_color = 0x7f070038;
    public static final int channel_menu_pressed_text_color = 0x7f070037;
    public static final int channel_menu_text_color = 0x7f0700b3;
    public static final int channel_menu_title_color = 0x7f070088;
    public static final int city_locator_failed = 0x7f070062;
    public static final int city_locator_failed_night = 0x7f070063;
    public static final int city_locator_locating = 0x7f07005e;
    public static final int city_locator_locating_night = 0x7f07005f;
    public static final int city_locator_successed = 0x7f070060;
    public static final int city_locator_successed_night = 0x7f070061;
    public static final int comment_content = 0x7f07004f;
    public static final int comment_content_night = 0x7f070050;
    public static final int comment_edit_text = 0x7f070066;
    public static final int comment_edit_text_night = 0x7f070067;
    public static final int comment_item_action_text_color = 0x7f0700b4;
    public static final int comment_reply_expand_color = 0x7f0700b5;
    public static final int comment_time = 0x7f07004d;
    public static final int comment_time_night = 0x7f07004e;
    public static final int dark_blue = 0x7f07002e;
    public static final int dark_grey = 0x7f07001c;
    public static final int default_bg_color = 0x7f07001f;
    public static final int default_bg_color_night = 0x7f070020;
    /**
     * Unlike their neighbours, these entries are read from the class at run time. Code that
     * compares an id against default_circle_indicator_fill_color must therefore use an if test
     * rather than a switch case label.
     */
    public static final int default_circle_indicator_fill_color;
    public static final int default_circle_indicator_page_color;
    public static final int default_circle_indicator_stroke_color;
    public static final int default_line_indicator_selected_color;
    public static final int default_line_indicator_unselected_color;
    public static final int default_list_divider_color = 0x7f070025;
    public static final int default_list_divider_color_night = 0x7f070026;
    public static final int default_list_selector_color = 0x7f070027;
    public static final int default_list_selector_color_night = 0x7f070028;
    /**
     * The three default_title_indicator fields and default_underline_indicator_selected_color
     * further down get 0x7f07000d to 0x7f070010 from the static block. These follow the circle and
     * line entries at 0x7f070008 to 0x7f07000c.
     */
    public static final int default_title_indicator_footer_color;
    public static final int default_title_indicator_selected_color;
    public static final int default_title_indicator_text_color;
    public static final int default_underline_indicator_selected_color;
    public static final int error_text_color = 0x7f070036;
    public static final int feedback_content_text = 0x7f070051;
    public static final int feedback_content_text_night = 0x7f070052;
    public static final int feedback_hint_text = 0x7f070053;
    public static final int feedback_hint_text_night = 0x7f070054;
    public static final int follow_jike_background = 0x7f07007e;
    public static final int follow_jike_background_night = 0x7f07007f;
    public static final int follow_jike_divider_color = 0x7f070082;
    public static final int follow_jike_divider_color_night = 0x7f070083;
    public static final int follow_jike_text_background_color = 0x7f070086;
    public static final int follow_jike_text_background_color_night = 0x7f070087;
    public static final int follow_jike_text_color = 0x7f070084;
    public static final int follow_jike_text_color_night = 0x7f070085;
    public static final int follow_jike_title_color = 0x7f070080;
    public static final int follow_jike_title_color_night = 0x7f070081;
    /**
     * The foreign_news_title_background entries do not put each night form next to its day form.
     * Days 1 to 6 take 0x7f070041 to 0x7f070046 and the night forms take 0x7f070047 to 0x7f07004c,
     * so number n maps to 0x40+n by day and 0x46+n by night; for n = 3 that gives 0x7f070043 and
     * 0x7f070049.
     */
    public static final int foreign_news_title_background_1 = 0x7f070041;
    public static final int foreign_news_title_background_1_nignt = 0x7f070047;
    public static final int foreign_news_title_background_2 = 0x7f070042;
    public static final int foreign_news_title_background_2_night = 0x7f070048;
    public static final int foreign_news_title_background_3 = 0x7f070043;
    public static final int foreign_news_title_background_3_night = 0x7f070049;
    public static final int foreign_news_title_background_4 = 0x7f070044;
    public static final int foreign_news_title_background_4_night = 0x7f07004a;
    public static final int foreign_news_title_background_5 = 0x7f070045;
    public static final int foreign_news_title_background_5_night = 0x7f07004b;
    public static final int foreign_news_title_background_6 = 0x7f070046;
    public static final int foreign_news_title_background_6_night = 0x7f07004c;
    public static final int gray_clickable_text_color = 0x7f0700b6;
    public static final int holo_blue_bright = 0x7f07001a;
    public static final int hot_weibo_detail_text = 0x7f07009f;
    public static final int hot_weibo_detail_text_night = 0x7f0700a0;
    public static final int hot_weibo_list_container_background = 0x7f0700a3;
    public static final int hot_weibo_list_container_background_night = 0x7f0700a4;
    public static final int hot_weibo_list_repost_text = 0x7f0700a1;
    public static final int hot_weibo_list_repost_text_night = 0x7f0700a2;
    public static final int hot_weibo_list_text = 0x7f07009d;
    public static final int hot_weibo_list_text_night = 0x7f07009e;
    /**
     * light_blue, white, black, light_blue_pressed, light_blue_line, dark_blue, medium_gray and
     * light_gray take 0x7f070029 to 0x7f070030 in that order. Their numeric order differs from the
     * alphabetical order used here.
     */
    public static final int light_blue = 0x7f070029;
    public static final int light_blue_line = 0x7f07002d;
    public static final int light_blue_pressed = 0x7f07002c;
    public static final int light_gray = 0x7f070030;
    public static final int medium_gray = 0x7f07002f;
    public static final int more_about_text = 0x7f0700b7;
    public static final int more_about_text_normal = 0x7f070070;
    public static final int more_background_color = 0x7f07006a;
    public static final int more_background_color_night = 0x7f07006b;
    public static final int more_day_text = 0x7f0700b8;
    public static final int more_day_text_normal = 0x7f07006d;
    public static final int more_divider_color = 0x7f070077;
    public static final int more_divider_color_night = 0x7f070078;
    public static final int more_feedback_text = 0x7f0700b9;
    public static final int more_feedback_text_normal = 0x7f070072;
    public static final int more_follow_text = 0x7f0700ba;
    public static final int more_follow_text_normal = 0x7f070071;
    public static final int more_followed_text = 0x7f070079;
    public static final int more_myjike_text = 0x7f0700bb;
    public static final int more_myjike_text_normal = 0x7f07006e;
    public static final int more_night_text = 0x7f0700bc;
    public static final int more_night_text_normal = 0x7f07006c;
    public static final int more_setting_text = 0x7f0700bd;
    public static final int more_setting_text_normal = 0x7f07006f;
    /**
     * more_tab_text and more_tab_text_night (0x7f0700be and 0x7f0700bf) are distinct from
     * more_tab_text_color and more_tab_text_color_night (0x7f070073 and 0x7f070074). The shorter
     * names fall in the high run of ids and the longer ones in the lower block.
     */
    public static final int more_tab_text = 0x7f0700be;
    public static final int more_tab_text_color = 0x7f070073;
    public static final int more_tab_text_color_highlight = 0x7f070075;
    public static final int more_tab_text_color_highlight_night = 0x7f070076;
    public static final int more_tab_text_color_night = 0x7f070074;
    public static final int more_tab_text_night = 0x7f0700bf;
    public static final int my_jike_title_selected = 0x7f07008a;
    public static final int my_jike_title_unselected = 0x7f070089;
    public static final int news_body_color = 0x7f070035;
    public static final int news_detail_background = 0x7f07003d;
    public static final int news_detail_background_night = 0x7f07003e;
    public static final int news_detail_img_background = 0x7f07003f;
    public static final int news_detail_img_background_night = 0x7f070040;
    public static final int news_detail_source = 0x7f070039;
    public static final int news_detail_source_night = 0x7f07003a;
    public static final int news_detail_text = 0x7f07003b;
    public static final int news_detail_text_night = 0x7f07003c;
    public static final int news_read_color = 0x7f070031;
    public static final int news_title = 0x7f070021;
    public static final int news_title_night = 0x7f070022;
    public static final int news_title_read = 0x7f070023;
    public static final int news_title_read_night = 0x7f070024;
    public static final int pinned_text = 0x7f07008f;
    public static final int pinned_text_bg = 0x7f070091;
    public static final int pinned_text_bg_night = 0x7f070092;
    public static final int pinned_text_night = 0x7f070090;
    public static final int recommendation_description_color = 0x7f07007c;
    public static final int recommendation_description_color_night = 0x7f07007d;
    public static final int recommendation_title_color = 0x7f07007a;
    public static final int recommendation_title_color_night = 0x7f07007b;
    /**
     * setting_content_night (0x7f070055) has no setting_content partner in this class, so code
     * that builds a day form from this name has no field to use.
     */
    public static final int setting_content_night = 0x7f070055;
    public static final int setting_font = 0x7f070056;
    public static final int setting_font_night = 0x7f070057;
    public static final int share_edit_text = 0x7f070068;
    public static final int share_edit_text_night = 0x7f070069;
    public static final int subscribe_text = 0x7f070064;
    public static final int subscribe_text_night = 0x7f070065;
    public static final int translucent = 0x7f07001d;
    public static final int transparent = 0x7f07001e;
    public static final int umeng_fb_converstion_item_text = 0x7f07008b;
    public static final int umeng_fb_converstion_item_text_night = 0x7f07008c;
    /**
     * The vpi__ fields split in two: the eight holo entries hold the lowest ids, 0x7f070000 to
     * 0x7f070007, while vpi__dark_theme and vpi__light_theme sit at 0x7f0700c0 and 0x7f0700c1.
     */
    public static final int vpi__background_holo_dark = 0x7f070000;
    public static final int vpi__background_holo_light = 0x7f070001;
    public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f070004;
    public static final int vpi__bright_foreground_disabled_holo_light = 0x7f070005;
    public static final int vpi__bright_foreground_holo_dark = 0x7f070002;
    public static final int vpi__bright_foreground_holo_light = 0x7f070003;
    public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f070006;
    public static final int vpi__bright_foreground_inverse_holo_light = 0x7f070007;
    public static final int vpi__dark_theme = 0x7f0700c0;
    public static final int vpi__light_theme = 0x7f0700c1;
    public static final int weibo_list_context_text = 0x7f0700a5;
    public static final int weibo_list_context_text_night = 0x7f0700a6;
    public static final int weibo_list_indicator_background_first = 0x7f070093;
    public static final int weibo_list_indicator_background_first_night = 0x7f070094;
    public static final int weibo_list_indicator_background_remains = 0x7f070099;
    public static final int weibo_list_indicator_background_remains_night = 0x7f07009a;
    public static final int weibo_list_indicator_background_second = 0x7f070095;
    public static final int weibo_list_indicator_background_second_night = 0x7f070096;
    public static final int weibo_list_indicator_background_third = 0x7f070097;
    public static final int weibo_list_indicator_background_third_night = 0x7f070098;
    public static final int weibo_list_title_text = 0x7f07009b;
    public static final int weibo_list_title_text_night = 0x7f07009c;
    public static final int weibo_trend_bg_color = 0x7f0700a7;
    public static final int weibo_trend_tab_text_highlight = 0x7f0700a9;
    public static final int weibo_trend_tab_text_normal = 0x7f0700a8;
    public static final int weibo_trends_tab_text = 0x7f0700c2;
    /**
     * white (0x7f07002a) and black (0x7f07002b) are identifiers, not colour values. Setting one
     * directly as a paint or view colour would use the id number itself as the colour, so resolve
     * it through the resources first.
     */
    public static final int white = 0x7f07002a;

    /**
     * Runs once at class initialization and fills the nine default_ ids in ascending order from
     * 0x7f070008 to 0x7f070010. These values lie between the vpi__ holo ids below and the abs__
     * ids that start at 0x7f070011.
     */
    static
    {
        default_circle_indicator_fill_color = 0x7f070008;
        default_circle_indicator_page_color = 0x7f070009;
        default_circle_indicator_stroke_color = 0x7f07000a;
        default_line_indicator_selected_color = 0x7f07000b;
        default_line_indicator_unselected_color = 0x7f07000c;
        default_title_indicator_footer_color = 0x7f07000d;
        default_title_indicator_selected_color = 0x7f07000e;
        default_title_indicator_text_color = 0x7f07000f;
        default_underline_indicator_selected_color = 0x7f070010;
    }
}

/*
 * Holds integer identifiers for dimension values, one public static final int per named size, for
 * lookup through the Android resource system. The class is final and has only static members, so
 * callers read these constants directly and never create an instance. Each value is a compile-time
 * constant, so any class that reads one gets the number copied into its own compiled code.
 * Changing a value here without recompiling those classes leaves them holding the old number.
 */
package com.slidingmenu.lib;

public final class R$dimen {
    /**
     * Fields are listed alphabetically, not by value. Here abnormal_listitem_height is 0x7f0a0036
     * while the next field is 0x7f0a0037. Two entries can sit side by side in value yet far apart
     * in the listing.
     */
    public static final int abnormal_listitem_height = 0x7f0a0036;
    public static final int abnormal_listitem_padding_top = 0x7f0a0037;
    /**
     * Every identifier in the listing shares the upper half 0x7f0a and differs only in the low 16
     * bits. That follows the Android resource-ID layout: package byte, then type byte, then entry
     * index. In this file the low half runs from 0x0000 (default_circle_indicator_radius) up to
     * 0x0069 (trend_text_size).
     */
    public static final int abs__action_bar_default_height = 0x7f0a000e;
    public static final int abs__action_bar_icon_vertical_padding = 0x7f0a000f;
    /**
     * Alphabetical order scrambles related values. Subtitle bottom margin is 0x0013, subtitle text
     * size is 0x0011 and subtitle top margin is 0x0012, so a field's position in the listing says
     * nothing about its number.
     */
    public static final int abs__action_bar_subtitle_bottom_margin = 0x7f0a0013;
    public static final int abs__action_bar_subtitle_text_size = 0x7f0a0011;
    public static final int abs__action_bar_subtitle_top_margin = 0x7f0a0012;
    public static final int abs__action_bar_title_text_size = 0x7f0a0010;
    public static final int abs__action_button_min_width = 0x7f0a0014;
    public static final int abs__alert_dialog_title_height = 0x7f0a0015;
    public static final int abs__config_prefDialogWidth = 0x7f0a000d;
    public static final int abs__dialog_min_width_major = 0x7f0a0016;
    public static final int abs__dialog_min_width_minor = 0x7f0a0017;
    public static final int abs__dropdownitem_icon_width = 0x7f0a001a;
    public static final int abs__dropdownitem_text_padding_left = 0x7f0a0018;
    public static final int abs__dropdownitem_text_padding_right = 0x7f0a0019;
    public static final int abs__search_view_preferred_width = 0x7f0a001c;
    public static final int abs__search_view_text_min_width = 0x7f0a001b;
    /**
     * action_button_min_width (0x001d) is a separate identifier from abs__action_button_min_width
     * (0x0014). Code that reads one does not get the other's value.
     */
    public static final int action_button_min_width = 0x7f0a001d;
    public static final int body_text_size_large = 0x7f0a004c;
    public static final int body_text_size_little = 0x7f0a004a;
    public static final int body_text_size_medium = 0x7f0a004b;
    public static final int button_bar_height = 0x7f0a0033;
    public static final int cascade_spacing = 0x7f0a0053;
    public static final int comment_avatar_size = 0x7f0a005e;
    public static final int comment_item_spacing = 0x7f0a005f;
    public static final int common_news_listitem_height = 0x7f0a0038;
    public static final int default_btn_width = 0x7f0a0031;
    public static final int default_circle_indicator_radius = 0x7f0a0000;
    public static final int default_circle_indicator_stroke_width = 0x7f0a0001;
    /**
     * The default_line_indicator_* group takes three consecutive identifiers, 0x0002 to 0x0004.
     * line_width holds the lowest value even though gap_width is listed first.
     */
    public static final int default_line_indicator_gap_width = 0x7f0a0003;
    public static final int default_line_indicator_line_width = 0x7f0a0002;
    public static final int default_line_indicator_stroke_width = 0x7f0a0004;
    public static final int default_listitem_height = 0x7f0a0034;
    public static final int default_small_image_size = 0x7f0a0032;
    /**
     * The eight default_title_indicator_* entries occupy 0x0005 to 0x000c. Their order by value
     * differs from their order by name: footer_line_height (0x0006) comes before
     * footer_indicator_height (0x0007).
     */
    public static final int default_title_indicator_clip_padding = 0x7f0a0005;
    public static final int default_title_indicator_footer_indicator_height = 0x7f0a0007;
    public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f0a0008;
    public static final int default_title_indicator_footer_line_height = 0x7f0a0006;
    public static final int default_title_indicator_footer_padding = 0x7f0a0009;
    public static final int default_title_indicator_text_size = 0x7f0a000a;
    public static final int default_title_indicator_title_padding = 0x7f0a000b;
    public static final int default_title_indicator_top_padding = 0x7f0a000c;
    public static final int error_text_size = 0x7f0a0055;
    public static final int follow_jike_item_height = 0x7f0a0068;
    public static final int follow_jike_title_height = 0x7f0a0067;
    public static final int gd_arrow_offset = 0x7f0a002e;
    public static final int header_footer_internal_padding = 0x7f0a0027;
    public static final int header_footer_left_right_padding = 0x7f0a0025;
    public static final int header_footer_top_bottom_padding = 0x7f0a0026;
    public static final int header_height = 0x7f0a0028;
    public static final int home_banner_height = 0x7f0a003f;
    public static final int home_banner_image_height = 0x7f0a003e;
    public static final int home_banner_page_indicator_height = 0x7f0a0041;
    public static final int home_banner_page_indicator_width = 0x7f0a0042;
    public static final int home_banner_title_height = 0x7f0a0040;
    public static final int home_behind_right = 0x7f0a003a;
    public static final int home_news_listitem_height = 0x7f0a003d;
    public static final int home_righ_menu_bar_width = 0x7f0a0043;
    /**
     * hotword_listitem_heigh and the other hotword entries are used as spelled. A caller must
     * match each name exactly, since the compiler resolves these fields only by name.
     */
    public static final int hotword_listitem_heigh = 0x7f0a0046;
    public static final int hotword_margin_left = 0x7f0a0048;
    public static final int hotwords_row_margin = 0x7f0a004e;
    public static final int hotwords_text_padding = 0x7f0a004f;
    public static final int hotwords_text_size = 0x7f0a0047;
    public static final int indicator_corner_radius = 0x7f0a0023;
    public static final int indicator_internal_padding = 0x7f0a0024;
    public static final int indicator_right_padding = 0x7f0a0022;
    public static final int input_bar_height = 0x7f0a0044;
    public static final int input_bar_input_height = 0x7f0a0045;
    public static final int list_padding = 0x7f0a0050;
    public static final int list_spacing = 0x7f0a0052;
    public static final int list_subtitle_margin = 0x7f0a0051;
    public static final int listitem_compound_drawable_padding = 0x7f0a0035;
    public static final int menu_header_line = 0x7f0a0020;
    public static final int menu_header_padding_top = 0x7f0a001f;
    public static final int menu_icon_side = 0x7f0a0021;
    public static final int menu_item_padding = 0x7f0a001e;
    public static final int my_jike_read_picture_img_height = 0x7f0a0057;
    public static final int my_jike_read_picture_img_width = 0x7f0a0058;
    public static final int my_jike_read_picture_listitem_height = 0x7f0a0056;
    /**
     * Selected and unselected title sizes are adjacent identifiers, 0x005a and 0x0059. Any code
     * switching between the two states reads two distinct entries, not one scaled value.
     */
    public static final int my_jike_title_selected_size = 0x7f0a005a;
    public static final int my_jike_title_unselected_size = 0x7f0a0059;
    public static final int news_action_bar_heigth = 0x7f0a004d;
    public static final int recommendation_icon_height = 0x7f0a0065;
    public static final int recommendation_icon_width = 0x7f0a0066;
    public static final int recommendation_item_height = 0x7f0a0064;
    public static final int repley_comment_margin_bottom = 0x7f0a0060;
    public static final int setting_head_height = 0x7f0a0061;
    public static final int setting_head_wrapper_height = 0x7f0a0062;
    public static final int setting_tab_height = 0x7f0a0063;
    public static final int settings_item_height = 0x7f0a0054;
    public static final int sliding_right_menu_padding = 0x7f0a0039;
    public static final int subscrible_chanel_listitem_height = 0x7f0a0049;
    public static final int title_height = 0x7f0a002f;
    public static final int title_text_size = 0x7f0a0030;
    public static final int top_button_margin = 0x7f0a003c;
    public static final int top_button_size = 0x7f0a003b;
    public static final int trend_text_size = 0x7f0a0069;
    /**
     * The four weibosdk_dialog_* margins occupy 0x002a to 0x002d. The left margin holds the lowest
     * number and the bottom margin the highest.
     */
    public static final int weibosdk_dialog_bottom_margin = 0x7f0a002d;
    public static final int weibosdk_dialog_left_margin = 0x7f0a002a;
    public static final int weibosdk_dialog_right_margin = 0x7f0a002c;
    public static final int weibosdk_dialog_top_margin = 0x7f0a002b;
    public static final int widget_height = 0x7f0a005c;
    public static final int widget_image_size = 0x7f0a005d;
    /**
     * widget_margin (0x0029) sits far below the other widget_* entries (0x005b to 0x005d), so
     * entries sharing a name prefix do not necessarily hold neighbouring identifiers.
     */
    public static final int widget_margin = 0x7f0a0029;
    public static final int widget_width = 0x7f0a005b;
}

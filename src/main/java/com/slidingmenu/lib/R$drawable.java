/*
 * Defines integer constants, one per named drawable, so other code can refer to a drawable by
 * field name instead of by raw number. There are no methods, no instance state and no required
 * call order. Fields are declared in character-by-character sorted order of their names, and their
 * hexadecimal values mostly rise by one along that order, starting at 0x7f020000. A second run of
 * values, from 0x7f0203a8 up to 0x7f0203c8, is scattered among those names, so neighbouring names
 * do not always hold neighbouring values. Each field is a static final int set from a literal, so
 * Java copies the value into every class that reads it, and a change made here only reaches
 * callers that are compiled again.
 */
package com.slidingmenu.lib;

/**
 * The class is final, so it cannot be subclassed, and every member is static, so fields are read
 * as R$drawable.name without an instance. Because each field is a compile-time constant, it can
 * also be used as a case label in a switch statement on an int.
 */
public final class R$drawable {

    /**
     * This is the lowest value in the class. Each literal here starts with 0x7f02 and stays below
     * 0x80000000, so each constant is a positive int and none is zero. about_logo follows with
     * 0x7f020001, one step higher.
     */
    public static final int about_detail = 0x7f020000;

    public static final int about_logo = 0x7f020001;

    /**
     * The abs__ names from here on take one unbroken run of values, 0x7f020002 through 0x7f020070,
     * in the same order as the names are declared. Because "dark" sorts before "light", a dark
     * name is one below its light twin when the two are adjacent. For example,
     * abs__btn_cab_done_default_holo_dark is 0x7f020014 and abs__btn_cab_done_default_holo_light
     * is 0x7f020015.
     */
    public static final int abs__ab_bottom_solid_dark_holo = 0x7f020002;

    /**
     * Here "inverse" falls between "dark" and "light" in sort order. So this entry takes
     * 0x7f020003, and the light variant two lines down takes 0x7f020004 rather than sitting
     * directly after the dark one.
     */
    public static final int abs__ab_bottom_solid_inverse_holo = 0x7f020003;

    public static final int abs__ab_bottom_solid_light_holo = 0x7f020004;

    public static final int abs__ab_bottom_transparent_dark_holo = 0x7f020005;

    public static final int abs__ab_bottom_transparent_light_holo = 0x7f020006;

    public static final int abs__ab_share_pack_holo_dark = 0x7f020007;

    public static final int abs__ab_share_pack_holo_light = 0x7f020008;

    /**
     * The solid pair takes 0x7f020009 and 0x7f02000a, and abs__ab_solid_shadow_holo follows at
     * 0x7f02000b. That is because "shadow" sorts after "light" within the same abs__ab_solid_
     * stem.
     */
    public static final int abs__ab_solid_dark_holo = 0x7f020009;

    public static final int abs__ab_solid_light_holo = 0x7f02000a;

    public static final int abs__ab_solid_shadow_holo = 0x7f02000b;

    public static final int abs__ab_stacked_solid_dark_holo = 0x7f02000c;

    public static final int abs__ab_stacked_solid_light_holo = 0x7f02000d;

    public static final int abs__ab_stacked_transparent_dark_holo = 0x7f02000e;

    public static final int abs__ab_stacked_transparent_light_holo = 0x7f02000f;

    public static final int abs__ab_transparent_dark_holo = 0x7f020010;

    public static final int abs__ab_transparent_light_holo = 0x7f020011;

    public static final int abs__activated_background_holo_dark = 0x7f020012;

    public static final int abs__activated_background_holo_light = 0x7f020013;

    public static final int abs__btn_cab_done_default_holo_dark = 0x7f020014;

    public static final int abs__btn_cab_done_default_holo_light = 0x7f020015;

    public static final int abs__btn_cab_done_focused_holo_dark = 0x7f020016;

    public static final int abs__btn_cab_done_focused_holo_light = 0x7f020017;

    public static final int abs__btn_cab_done_holo_dark = 0x7f020018;

    public static final int abs__btn_cab_done_holo_light = 0x7f020019;

    public static final int abs__btn_cab_done_pressed_holo_dark = 0x7f02001a;

    public static final int abs__btn_cab_done_pressed_holo_light = 0x7f02001b;

    public static final int abs__cab_background_bottom_holo_dark = 0x7f02001c;

    public static final int abs__cab_background_bottom_holo_light = 0x7f02001d;

    public static final int abs__cab_background_top_holo_dark = 0x7f02001e;

    public static final int abs__cab_background_top_holo_light = 0x7f02001f;

    public static final int abs__dialog_full_holo_dark = 0x7f020020;

    public static final int abs__dialog_full_holo_light = 0x7f020021;

    public static final int abs__ic_ab_back_holo_dark = 0x7f020022;

    public static final int abs__ic_ab_back_holo_light = 0x7f020023;

    public static final int abs__ic_cab_done_holo_dark = 0x7f020024;

    public static final int abs__ic_cab_done_holo_light = 0x7f020025;

    /**
     * These four clear entries take 0x7f020026 to 0x7f020029 in sorted suffix order: none,
     * _disabled, _holo_light, _normal. The suffix order, not the state named by the suffix,
     * decides which value each one gets.
     */
    public static final int abs__ic_clear = 0x7f020026;

    public static final int abs__ic_clear_disabled = 0x7f020027;

    public static final int abs__ic_clear_holo_light = 0x7f020028;

    public static final int abs__ic_clear_normal = 0x7f020029;

    public static final int abs__ic_clear_search_api_disabled_holo_light = 0x7f02002a;

    public static final int abs__ic_clear_search_api_holo_light = 0x7f02002b;

    public static final int abs__ic_go = 0x7f02002c;

    public static final int abs__ic_go_search_api_holo_light = 0x7f02002d;

    public static final int abs__ic_menu_moreoverflow_holo_dark = 0x7f02002e;

    public static final int abs__ic_menu_moreoverflow_holo_light = 0x7f02002f;

    public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 0x7f020030;

    public static final int abs__ic_menu_moreoverflow_normal_holo_light = 0x7f020031;

    public static final int abs__ic_menu_share_holo_dark = 0x7f020032;

    public static final int abs__ic_menu_share_holo_light = 0x7f020033;

    public static final int abs__ic_search = 0x7f020034;

    public static final int abs__ic_search_api_holo_light = 0x7f020035;

    public static final int abs__ic_voice_search = 0x7f020036;

    public static final int abs__ic_voice_search_api_holo_light = 0x7f020037;

    public static final int abs__item_background_holo_dark = 0x7f020038;

    public static final int abs__item_background_holo_light = 0x7f020039;

    /**
     * Names without a dark or light suffix, such as this one and abs__list_focused_holo at
     * 0x7f02003d, sit among the themed pairs wherever their spelling sorts. This keeps the run
     * from 0x7f02003a onward strictly consecutive.
     */
    public static final int abs__list_activated_holo = 0x7f02003a;

    public static final int abs__list_divider_holo_dark = 0x7f02003b;

    public static final int abs__list_divider_holo_light = 0x7f02003c;

    public static final int abs__list_focused_holo = 0x7f02003d;

    public static final int abs__list_longpressed_holo = 0x7f02003e;

    public static final int abs__list_pressed_holo_dark = 0x7f02003f;

    public static final int abs__list_pressed_holo_light = 0x7f020040;

    public static final int abs__list_selector_background_transition_holo_dark = 0x7f020041;

    public static final int abs__list_selector_background_transition_holo_light = 0x7f020042;

    public static final int abs__list_selector_disabled_holo_dark = 0x7f020043;

    public static final int abs__list_selector_disabled_holo_light = 0x7f020044;

    public static final int abs__list_selector_holo_dark = 0x7f020045;

    public static final int abs__list_selector_holo_light = 0x7f020046;

    public static final int abs__menu_dropdown_panel_holo_dark = 0x7f020047;

    public static final int abs__menu_dropdown_panel_holo_light = 0x7f020048;

    public static final int abs__progress_bg_holo_dark = 0x7f020049;

    public static final int abs__progress_bg_holo_light = 0x7f02004a;

    public static final int abs__progress_horizontal_holo_dark = 0x7f02004b;

    public static final int abs__progress_horizontal_holo_light = 0x7f02004c;

    public static final int abs__progress_medium_holo = 0x7f02004d;

    public static final int abs__progress_primary_holo_dark = 0x7f02004e;

    public static final int abs__progress_primary_holo_light = 0x7f02004f;

    public static final int abs__progress_secondary_holo_dark = 0x7f020050;

    public static final int abs__progress_secondary_holo_light = 0x7f020051;

    public static final int abs__search_dropdown_dark = 0x7f020052;

    public static final int abs__search_dropdown_light = 0x7f020053;

    /**
     * A digit sorts before a letter, so the spinner_48_ names take 0x7f020054 and 0x7f020055. They
     * come ahead of the spinner_ab_ names, which start at 0x7f020056.
     */
    public static final int abs__spinner_48_inner_holo = 0x7f020054;

    public static final int abs__spinner_48_outer_holo = 0x7f020055;

    public static final int abs__spinner_ab_default_holo_dark = 0x7f020056;

    public static final int abs__spinner_ab_default_holo_light = 0x7f020057;

    public static final int abs__spinner_ab_disabled_holo_dark = 0x7f020058;

    public static final int abs__spinner_ab_disabled_holo_light = 0x7f020059;

    public static final int abs__spinner_ab_focused_holo_dark = 0x7f02005a;

    public static final int abs__spinner_ab_focused_holo_light = 0x7f02005b;

    public static final int abs__spinner_ab_holo_dark = 0x7f02005c;

    public static final int abs__spinner_ab_holo_light = 0x7f02005d;

    public static final int abs__spinner_ab_pressed_holo_dark = 0x7f02005e;

    public static final int abs__spinner_ab_pressed_holo_light = 0x7f02005f;

    /**
     * The tab entries take 0x7f020060 to 0x7f020064. Because "selected" sorts before "unselected",
     * the single unselected entry comes last, at 0x7f020064.
     */
    public static final int abs__tab_indicator_ab_holo = 0x7f020060;

    public static final int abs__tab_selected_focused_holo = 0x7f020061;

    public static final int abs__tab_selected_holo = 0x7f020062;

    public static final int abs__tab_selected_pressed_holo = 0x7f020063;

    public static final int abs__tab_unselected_pressed_holo = 0x7f020064;

    public static final int abs__textfield_search_default_holo_dark = 0x7f020065;

    public static final int abs__textfield_search_default_holo_light = 0x7f020066;

    public static final int abs__textfield_search_right_default_holo_dark = 0x7f020067;

    public static final int abs__textfield_search_right_default_holo_light = 0x7f020068;

    public static final int abs__textfield_search_right_selected_holo_dark = 0x7f020069;

    public static final int abs__textfield_search_right_selected_holo_light = 0x7f02006a;

    public static final int abs__textfield_search_selected_holo_dark = 0x7f02006b;

    public static final int abs__textfield_search_selected_holo_light = 0x7f02006c;

    public static final int abs__textfield_searchview_holo_dark = 0x7f02006d;

    public static final int abs__textfield_searchview_holo_light = 0x7f02006e;

    public static final int abs__textfield_searchview_right_holo_dark = 0x7f02006f;

    /**
     * This is the last abs__ value, 0x7f020070. The next value in the main run, 0x7f020071, does
     * not go to the account_binding_ names two lines down; it goes to action_collect_off.
     */
    public static final int abs__textfield_searchview_right_holo_light = 0x7f020070;

    /**
     * This value, 0x7f0203b0, belongs to the second run rather than the main one. The field sits
     * here only because of its name, and its neighbours' values do not predict it.
     */
    public static final int account_binding_background = 0x7f0203b0;

    /**
     * The _night twin takes 0x7f0203b1, one above its base. That is because both names fall at
     * adjacent places in the second run.
     */
    public static final int account_binding_background_night = 0x7f0203b1;

    /**
     * The main run resumes here at 0x7f020071, right after
     * abs__textfield_searchview_right_holo_light at 0x7f020070, as if the two account_binding_
     * fields were not between them.
     */
    public static final int action_collect_off = 0x7f020071;

    /**
     * The _off and _on suffixes of one stem sort next to each other, so action_collect_off and
     * action_collect_on take 0x7f020071 and 0x7f020072.
     */
    public static final int action_collect_on = 0x7f020072;

    public static final int action_comment = 0x7f020073;

    public static final int action_down_off = 0x7f020074;

    public static final int action_down_on = 0x7f020075;

    public static final int action_item_bg = 0x7f020076;

    /**
     * action_save has only an _off entry, at 0x7f020077. action_share_off therefore follows
     * directly at 0x7f020078, with no gap left for an _on twin.
     */
    public static final int action_save_off = 0x7f020077;

    public static final int action_share_off = 0x7f020078;

    public static final int action_share_on = 0x7f020079;

    public static final int action_up_off = 0x7f02007a;

    public static final int action_up_on = 0x7f02007b;

    /**
     * The stems "diviber" and "divider" both sort after "action_" and before "arrow_", so they
     * take 0x7f02007c and 0x7f02007d in that spelled order.
     */
    public static final int actions_bar_diviber_tile = 0x7f02007c;

    public static final int actions_bar_divider = 0x7f02007d;

    public static final int arrow_down = 0x7f02007e;

    public static final int arrow_down_home = 0x7f02007f;

    public static final int arrow_down_localnews = 0x7f020080;

    public static final int arrow_up = 0x7f020081;

    /**
     * This stem and its _night twin sit side by side in sort order, so the twin is exactly one
     * higher: 0x7f020082 and 0x7f020083.
     */
    public static final int arrow_up_and_down = 0x7f020082;

    public static final int arrow_up_and_down_night = 0x7f020083;

    public static final int back_btn_bg = 0x7f020084;

    public static final int back_normal = 0x7f020085;

    public static final int back_pressed = 0x7f020086;

    public static final int banner_blue_strip = 0x7f020087;

    public static final int banner_selected = 0x7f020088;

    public static final int banner_unselected = 0x7f020089;

    public static final int bg_about = 0x7f02008a;

    public static final int bg_about_detail = 0x7f02008b;

    /**
     * Here the _night of the base is not base plus one, because "_default" sorts before "_night".
     * bg_comment is 0x7f02008c, bg_comment_default 0x7f02008d, bg_comment_default_night
     * 0x7f02008e, and only then bg_comment_night at 0x7f02008f.
     */
    public static final int bg_comment = 0x7f02008c;

    public static final int bg_comment_default = 0x7f02008d;

    public static final int bg_comment_default_night = 0x7f02008e;

    public static final int bg_comment_night = 0x7f02008f;

    public static final int bg_comment_pressed = 0x7f020090;

    public static final int bg_comment_pressed_night = 0x7f020091;

    public static final int bg_dot = 0x7f020092;

    public static final int bg_dot_pressed = 0x7f020093;

    public static final int bg_download_progress = 0x7f020094;

    public static final int bg_email = 0x7f020095;

    public static final int bg_email_default = 0x7f020096;

    public static final int bg_email_pressed = 0x7f020097;

    public static final int bg_pic_clicktoload = 0x7f020098;

    /**
     * This stem uses four names in sorted suffix order, none, _default, _pressed and _small, at
     * 0x7f020099 to 0x7f02009c. Stems without a _small entry, like bg_share just below, use three
     * slots instead of four.
     */
    public static final int bg_renren = 0x7f020099;

    public static final int bg_renren_default = 0x7f02009a;

    public static final int bg_renren_pressed = 0x7f02009b;

    public static final int bg_renren_small = 0x7f02009c;

    public static final int bg_share = 0x7f02009d;

    public static final int bg_share_default = 0x7f02009e;

    public static final int bg_share_pressed = 0x7f02009f;

    public static final int bg_sina = 0x7f0200a0;

    public static final int bg_sina_default = 0x7f0200a1;

    public static final int bg_sina_pressed = 0x7f0200a2;

    public static final int bg_sina_small = 0x7f0200a3;

    public static final int bg_sms = 0x7f0200a4;

    public static final int bg_sms_default = 0x7f0200a5;

    public static final int bg_sms_pressed = 0x7f0200a6;

    public static final int bg_tencent = 0x7f0200a7;

    public static final int bg_tencent_default = 0x7f0200a8;

    public static final int bg_tencent_pressed = 0x7f0200a9;

    public static final int bg_tencent_small = 0x7f0200aa;

    public static final int bg_weixin = 0x7f0200ab;

    public static final int bg_weixin_default = 0x7f0200ac;

    public static final int bg_weixin_pressed = 0x7f0200ad;

    /**
     * This pair takes 0x7f0200ae and 0x7f0200af. The separate white field further down is not in
     * this run; it holds 0x7f0203ab in the second run.
     */
    public static final int bg_white = 0x7f0200ae;

    public static final int bg_white_night = 0x7f0200af;

    /**
     * The character '2' sorts before '_', so the blue2_ names come first at 0x7f0200b0 to
     * 0x7f0200b2. blue_btn_bg then follows at 0x7f0200b3, even though the plain name might look as
     * if it should come first.
     */
    public static final int blue2_btn_bg = 0x7f0200b0;

    public static final int blue2_btn_normal = 0x7f0200b1;

    public static final int blue2_btn_pressed = 0x7f0200b2;

    public static final int blue_btn_bg = 0x7f0200b3;

    public static final int blue_btn_bg_night = 0x7f0200b4;

    public static final int blue_btn_normal = 0x7f0200b5;

    public static final int blue_btn_normal_night = 0x7f0200b6;

    public static final int blue_btn_pressed = 0x7f0200b7;

    public static final int blue_btn_pressed_night = 0x7f0200b8;

    /**
     * The _night and _top suffixes interleave in sort order: base 0x7f0200b9, _night 0x7f0200ba,
     * _top 0x7f0200bb and _top_night 0x7f0200bc.
     */
    public static final int blue_line_and_point = 0x7f0200b9;

    public static final int blue_line_and_point_night = 0x7f0200ba;

    public static final int blue_line_and_point_top = 0x7f0200bb;

    public static final int blue_line_and_point_top_night = 0x7f0200bc;

    /**
     * The border_ names form four blocks of four consecutive values, one each for bottom, center,
     * single and top. Within each block the order is plain, _blue, _night, _white. For example,
     * border_bottom spans 0x7f0200bd to 0x7f0200c0, and border_top ends at 0x7f0200cc.
     */
    public static final int border_bottom = 0x7f0200bd;

    public static final int border_bottom_blue = 0x7f0200be;

    public static final int border_bottom_night = 0x7f0200bf;

    public static final int border_bottom_white = 0x7f0200c0;

    public static final int border_center = 0x7f0200c1;

    public static final int border_center_blue = 0x7f0200c2;

    public static final int border_center_night = 0x7f0200c3;

    public static final int border_center_white = 0x7f0200c4;

    public static final int border_single = 0x7f0200c5;

    public static final int border_single_blue = 0x7f0200c6;

    public static final int border_single_night = 0x7f0200c7;

    public static final int border_single_white = 0x7f0200c8;

    public static final int border_top = 0x7f0200c9;

    public static final int border_top_blue = 0x7f0200ca;

    public static final int border_top_night = 0x7f0200cb;

    public static final int border_top_white = 0x7f0200cc;

    /**
     * The cancel names take six consecutive values, 0x7f0200cd to 0x7f0200d2. Each _night name
     * sorts right after its day name, so cancel_normal_night is cancel_normal plus one.
     */
    public static final int cancel = 0x7f0200cd;

    public static final int cancel_night = 0x7f0200ce;

    public static final int cancel_normal = 0x7f0200cf;

    public static final int cancel_normal_night = 0x7f0200d0;

    public static final int cancel_pressed = 0x7f0200d1;

    public static final int cancel_pressed_night = 0x7f0200d2;

    /**
     * Each channel_menu_ stem takes three consecutive values in the order base, _normal, _pressed.
     * For car this gives 0x7f0200d3, 0x7f0200d4 and 0x7f0200d5, and the sport triple ends the
     * group at 0x7f020102.
     */
    public static final int channel_menu_car = 0x7f0200d3;

    public static final int channel_menu_car_normal = 0x7f0200d4;

    public static final int channel_menu_car_pressed = 0x7f0200d5;

    public static final int channel_menu_domestic = 0x7f0200d6;

    public static final int channel_menu_domestic_normal = 0x7f0200d7;

    public static final int channel_menu_domestic_pressed = 0x7f0200d8;

    public static final int channel_menu_education = 0x7f0200d9;

    public static final int channel_menu_education_normal = 0x7f0200da;

    public static final int channel_menu_education_pressed = 0x7f0200db;

    public static final int channel_menu_ent = 0x7f0200dc;

    public static final int channel_menu_ent_normal = 0x7f0200dd;

    public static final int channel_menu_ent_pressed = 0x7f0200de;

    public static final int channel_menu_estate = 0x7f0200df;

    public static final int channel_menu_estate_normal = 0x7f0200e0;

    public static final int channel_menu_estate_pressed = 0x7f0200e1;

    public static final int channel_menu_finance = 0x7f0200e2;

    public static final int channel_menu_finance_normal = 0x7f0200e3;

    public static final int channel_menu_finance_pressed = 0x7f0200e4;

    public static final int channel_menu_food = 0x7f0200e5;

    public static final int channel_menu_food_normal = 0x7f0200e6;

    public static final int channel_menu_food_pressed = 0x7f0200e7;

    public static final int channel_menu_hot = 0x7f0200e8;

    public static final int channel_menu_hot_normal = 0x7f0200e9;

    public static final int channel_menu_hot_pressed = 0x7f0200ea;

    /**
     * Because "international" sorts before "internet", this triple takes 0x7f0200eb to 0x7f0200ed
     * and the internet triple follows at 0x7f0200ee.
     */
    public static final int channel_menu_international = 0x7f0200eb;

    public static final int channel_menu_international_normal = 0x7f0200ec;

    public static final int channel_menu_international_pressed = 0x7f0200ed;

    public static final int channel_menu_internet = 0x7f0200ee;

    public static final int channel_menu_internet_normal = 0x7f0200ef;

    public static final int channel_menu_internet_pressed = 0x7f0200f0;

    public static final int channel_menu_leader = 0x7f0200f1;

    public static final int channel_menu_leader_normal = 0x7f0200f2;

    public static final int channel_menu_leader_pressed = 0x7f0200f3;

    public static final int channel_menu_military = 0x7f0200f4;

    public static final int channel_menu_military_normal = 0x7f0200f5;

    public static final int channel_menu_military_pressed = 0x7f0200f6;

    public static final int channel_menu_recommendation = 0x7f0200f7;

    public static final int channel_menu_recommendation_normal = 0x7f0200f8;

    public static final int channel_menu_recommendation_pressed = 0x7f0200f9;

    public static final int channel_menu_science = 0x7f0200fa;

    public static final int channel_menu_science_normal = 0x7f0200fb;

    public static final int channel_menu_science_pressed = 0x7f0200fc;

    public static final int channel_menu_social = 0x7f0200fd;

    public static final int channel_menu_social_normal = 0x7f0200fe;

    public static final int channel_menu_social_pressed = 0x7f0200ff;

    public static final int channel_menu_sport = 0x7f020100;

    public static final int channel_menu_sport_normal = 0x7f020101;

    public static final int channel_menu_sport_pressed = 0x7f020102;

    /**
     * channel_subscribe_blue and its two states take 0x7f020103 to 0x7f020105.
     * channel_subscribe_btn_bg then sits at 0x7f020106, between the blue group and the plain
     * _normal entry at 0x7f020107.
     */
    public static final int channel_subscribe_blue = 0x7f020103;

    public static final int channel_subscribe_blue_normal = 0x7f020104;

    public static final int channel_subscribe_blue_pressed = 0x7f020105;

    public static final int channel_subscribe_btn_bg = 0x7f020106;

    public static final int channel_subscribe_normal = 0x7f020107;

    public static final int channel_subscribe_pressed = 0x7f020108;

    /**
     * "subscribed" sorts after "subscribe_", so the four subscribed names close the channel_ group
     * at 0x7f020109 to 0x7f02010c.
     */
    public static final int channel_subscribed_blue_normal = 0x7f020109;

    public static final int channel_subscribed_blue_pressed = 0x7f02010a;

    public static final int channel_subscribed_normal = 0x7f02010b;

    public static final int channel_subscribed_pressed = 0x7f02010c;

    public static final int city_picker_bg = 0x7f02010d;

    public static final int city_picker_bg_night = 0x7f02010e;

    public static final int city_picker_decorator = 0x7f02010f;

    public static final int city_setting_select_bg = 0x7f020110;

    /**
     * The wheel background and its three positional parts take 0x7f020111 to 0x7f020114 in sort
     * order: plain, _bottom, _middle, _top.
     */
    public static final int city_setting_wheel_bg = 0x7f020111;

    public static final int city_setting_wheel_bg_bottom = 0x7f020112;

    public static final int city_setting_wheel_bg_middle = 0x7f020113;

    public static final int city_setting_wheel_bg_top = 0x7f020114;

    public static final int click_to_download = 0x7f020115;

    public static final int collect_off_normal = 0x7f020116;

    public static final int collect_off_pressed = 0x7f020117;

    public static final int collect_on_normal = 0x7f020118;

    public static final int collect_on_pressed = 0x7f020119;

    /**
     * Many comment_ names sort between this base and its state names. As a result, comment_normal
     * is 0x7f020143, which is 41 steps above comment at 0x7f02011a, and comment_pressed follows at
     * 0x7f020144.
     */
    public static final int comment = 0x7f02011a;

    public static final int comment_blue = 0x7f02011b;

    public static final int comment_blue_normal = 0x7f02011c;

    public static final int comment_blue_pressed = 0x7f02011d;

    public static final int comment_cancel = 0x7f02011e;

    public static final int comment_cancel_normal = 0x7f02011f;

    public static final int comment_cancel_pressed = 0x7f020120;

    /**
     * comment_commit has four values, 0x7f020121 to 0x7f020124. Because "_disabled" sorts before
     * "_normal", the disabled entry takes the slot right after the base.
     */
    public static final int comment_commit = 0x7f020121;

    public static final int comment_commit_disabled = 0x7f020122;

    public static final int comment_commit_normal = 0x7f020123;

    public static final int comment_commit_pressed = 0x7f020124;

    public static final int comment_default_avatar = 0x7f020125;

    public static final int comment_default_avatar_night = 0x7f020126;

    public static final int comment_edit_bg_focused = 0x7f020127;

    public static final int comment_edit_bg_focused_night = 0x7f020128;

    public static final int comment_edit_text_bg = 0x7f020129;

    public static final int comment_edit_text_bg_night = 0x7f02012a;

    public static final int comment_input_bar_bg = 0x7f02012b;

    public static final int comment_input_bar_bg_tile = 0x7f02012c;

    public static final int comment_input_bar_divider = 0x7f02012d;

    public static final int comment_input_bar_divider_night = 0x7f02012e;

    public static final int comment_input_bar_divider_tile = 0x7f02012f;

    public static final int comment_input_bar_divider_tile_night = 0x7f020130;

    public static final int comment_input_bg = 0x7f020131;

    public static final int comment_input_bg_night = 0x7f020132;

    public static final int comment_item_action_bg = 0x7f020133;

    public static final int comment_item_action_down = 0x7f020134;

    public static final int comment_item_action_down_normal = 0x7f020135;

    public static final int comment_item_action_down_pressed = 0x7f020136;

    public static final int comment_item_action_reply = 0x7f020137;

    public static final int comment_item_action_reply_normal = 0x7f020138;

    public static final int comment_item_action_reply_pressed = 0x7f020139;

    public static final int comment_item_action_up = 0x7f02013a;

    public static final int comment_item_action_up_normal = 0x7f02013b;

    public static final int comment_item_action_up_pressed = 0x7f02013c;

    public static final int comment_list_by_hot_bg = 0x7f02013d;

    public static final int comment_list_by_hot_bg_normal = 0x7f02013e;

    public static final int comment_list_by_hot_bg_pressed = 0x7f02013f;

    public static final int comment_list_by_time_bg = 0x7f020140;

    public static final int comment_list_by_time_bg_normal = 0x7f020141;

    public static final int comment_list_by_time_bg_pressed = 0x7f020142;

    public static final int comment_normal = 0x7f020143;

    public static final int comment_pressed = 0x7f020144;

    public static final int comment_reply = 0x7f020145;

    public static final int comment_reply_normal = 0x7f020146;

    public static final int comment_reply_pressed = 0x7f020147;

    /**
     * The six send_bg names run 0x7f020148 to 0x7f02014d. They follow the same base, _night,
     * _normal, _normal_night, _pressed, _pressed_night order used by cancel and confirm.
     */
    public static final int comment_send_bg = 0x7f020148;

    public static final int comment_send_bg_night = 0x7f020149;

    public static final int comment_send_bg_normal = 0x7f02014a;

    public static final int comment_send_bg_normal_night = 0x7f02014b;

    public static final int comment_send_bg_pressed = 0x7f02014c;

    public static final int comment_send_bg_pressed_night = 0x7f02014d;

    public static final int comment_sending = 0x7f02014e;

    public static final int comment_sina_binded = 0x7f02014f;

    public static final int comment_sina_unbind = 0x7f020150;

    public static final int comment_sina_unbind_normal = 0x7f020151;

    public static final int comment_sina_unbind_pressed = 0x7f020152;

    public static final int comment_tag_bg = 0x7f020153;

    public static final int comment_tag_normal = 0x7f020154;

    public static final int comment_tag_pressed = 0x7f020155;

    /**
     * confirm uses the same six-name layout as cancel, at 0x7f020156 to 0x7f02015b. So
     * confirm_pressed_night minus confirm equals cancel_pressed_night minus cancel, and both
     * differences are 5.
     */
    public static final int confirm = 0x7f020156;

    public static final int confirm_night = 0x7f020157;

    public static final int confirm_normal = 0x7f020158;

    public static final int confirm_normal_night = 0x7f020159;

    public static final int confirm_pressed = 0x7f02015a;

    public static final int confirm_pressed_night = 0x7f02015b;

    public static final int content_down = 0x7f02015c;

    public static final int content_up = 0x7f02015d;

    public static final int copyright = 0x7f02015e;

    /**
     * This field holds 0x7f0203a8, the first value of the second run. That is one past
     * widget_vertical_line at 0x7f0203a7, which is the last value of the main run at the end of
     * the class.
     */
    public static final int default_bg = 0x7f0203a8;

    public static final int default_bg_night = 0x7f0203a9;

    public static final int default_list_divider = 0x7f02015f;

    public static final int default_list_divider_night = 0x7f020160;

    public static final int default_list_selector = 0x7f020161;

    public static final int default_list_selector_night = 0x7f020162;

    /**
     * The three ptr names take 0x7f020163 to 0x7f020165 by spelling: flip_bottom, flip_top, then
     * rotate.
     */
    public static final int default_ptr_flip_bottom = 0x7f020163;

    public static final int default_ptr_flip_top = 0x7f020164;

    public static final int default_ptr_rotate = 0x7f020165;

    public static final int defaultshadow = 0x7f020166;

    public static final int detail_page_comment_instruction = 0x7f020167;

    /**
     * These suffixes are single digits, so numeric and sorted order agree.
     * detail_page_instruction_0 is 0x7f020168 and detail_page_instruction_2 is 0x7f02016a, so the
     * base plus 2 gives the last one.
     */
    public static final int detail_page_instruction_0 = 0x7f020168;

    public static final int detail_page_instruction_1 = 0x7f020169;

    public static final int detail_page_instruction_2 = 0x7f02016a;

    public static final int dialog_blue_btn_bg = 0x7f02016b;

    public static final int dialog_blue_btn_bg_normal = 0x7f02016c;

    public static final int dialog_blue_btn_bg_pressed = 0x7f02016d;

    public static final int dialog_blue_btn_scale_bg = 0x7f02016e;

    public static final int dialog_blue_btn_scale_bg_normal = 0x7f02016f;

    public static final int dialog_blue_btn_scale_bg_pressed = 0x7f020170;

    public static final int dialog_gray_btn_bg = 0x7f020171;

    public static final int dialog_gray_btn_bg_normal = 0x7f020172;

    public static final int dialog_gray_btn_bg_pressed = 0x7f020173;

    public static final int dot_left = 0x7f020174;

    public static final int dot_right = 0x7f020175;

    /**
     * down has nine names from 0x7f020176 to 0x7f02017e. The up group later uses the same nine
     * suffixes, from 0x7f020348 to 0x7f020350, so each down name and its up counterpart differ by
     * the same amount, 0x1d2.
     */
    public static final int down = 0x7f020176;

    public static final int down_disable = 0x7f020177;

    public static final int down_enable = 0x7f020178;

    public static final int down_enable_normal = 0x7f020179;

    public static final int down_enable_pressed = 0x7f02017a;

    public static final int down_off_normal = 0x7f02017b;

    public static final int down_off_pressed = 0x7f02017c;

    public static final int down_on_normal = 0x7f02017d;

    public static final int down_on_pressed = 0x7f02017e;

    public static final int empty_comment = 0x7f02017f;

    public static final int expandable_list_view_hide_indicator = 0x7f020180;

    public static final int face_cry = 0x7f020181;

    public static final int face_eye_open = 0x7f020182;

    public static final int face_sweat = 0x7f020183;

    public static final int failed_face = 0x7f020184;

    /**
     * This pair sits in the second run at 0x7f0203ac and 0x7f0203ad. The next field,
     * feedback_content_background, returns to the main run at 0x7f020185.
     */
    public static final int feedback_background = 0x7f0203ac;

    public static final int feedback_background_night = 0x7f0203ad;

    public static final int feedback_content_background = 0x7f020185;

    public static final int feedback_content_background_night = 0x7f020186;

    public static final int find_btn_bg = 0x7f020187;

    public static final int find_btn_normal = 0x7f020188;

    public static final int find_btn_pressed = 0x7f020189;

    public static final int follow_button = 0x7f02018a;

    public static final int follow_normal = 0x7f02018b;

    public static final int follow_pressed = 0x7f02018c;

    public static final int font_size_indicator_normal = 0x7f02018d;

    public static final int font_size_indicator_select = 0x7f02018e;

    public static final int fullscreen_mode_selector = 0x7f02018f;

    public static final int fullscreen_off = 0x7f020190;

    public static final int fullscreen_off_pressed = 0x7f020191;

    public static final int fullscreen_on = 0x7f020192;

    public static final int fullscreen_on_pressed = 0x7f020193;

    public static final int green_btn_bg = 0x7f020194;

    public static final int green_btn_normal = 0x7f020195;

    public static final int green_btn_pressed = 0x7f020196;

    public static final int home_page_instruction_0 = 0x7f020197;

    public static final int home_page_instruction_1 = 0x7f020198;

    public static final int home_page_instruction_2 = 0x7f020199;

    public static final int hot_comments = 0x7f02019a;

    public static final int hot_gray = 0x7f02019b;

    public static final int hot_gray_night = 0x7f02019c;

    public static final int hot_normal = 0x7f02019d;

    /**
     * The ic_ names run from 0x7f02019e to 0x7f0201b0, each stem followed by its _pressed or
     * _normal twin where one exists. For example, ic_cascade is 0x7f02019f and ic_cascade_pressed
     * is 0x7f0201a0.
     */
    public static final int ic_action_search = 0x7f02019e;

    public static final int ic_cascade = 0x7f02019f;

    public static final int ic_cascade_pressed = 0x7f0201a0;

    public static final int ic_comment = 0x7f0201a1;

    public static final int ic_comment_normal = 0x7f0201a2;

    public static final int ic_comment_pressed = 0x7f0201a3;

    public static final int ic_launcher = 0x7f0201a4;

    public static final int ic_list = 0x7f0201a5;

    public static final int ic_list_pressed = 0x7f0201a6;

    public static final int ic_menu_day = 0x7f0201a7;

    public static final int ic_menu_find = 0x7f0201a8;

    public static final int ic_menu_font = 0x7f0201a9;

    public static final int ic_menu_night = 0x7f0201aa;

    public static final int ic_menu_orignal = 0x7f0201ab;

    public static final int ic_menu_search = 0x7f0201ac;

    public static final int ic_pulltorefresh_arrow = 0x7f0201ad;

    public static final int ic_repost = 0x7f0201ae;

    public static final int ic_repost_normal = 0x7f0201af;

    public static final int ic_repost_pressed = 0x7f0201b0;

    public static final int indicator_bg_bottom = 0x7f0201b1;

    public static final int indicator_bg_top = 0x7f0201b2;

    public static final int input_bar_bg = 0x7f0201b3;

    public static final int input_bar_bg_normal = 0x7f0201b4;

    public static final int input_bar_bg_pressed = 0x7f0201b5;

    public static final int input_bar_cancel_bg = 0x7f0201b6;

    public static final int input_bar_cancel_normal = 0x7f0201b7;

    public static final int input_bar_cancel_pressed = 0x7f0201b8;

    /**
     * instruction_0 to instruction_3 hold 0x7f0201b9 to 0x7f0201bc with no gap, so instruction_0
     * plus 3 equals instruction_3 as the values stand.
     */
    public static final int instruction_0 = 0x7f0201b9;

    public static final int instruction_1 = 0x7f0201ba;

    public static final int instruction_2 = 0x7f0201bb;

    public static final int instruction_3 = 0x7f0201bc;

    /**
     * These triples follow the channel_menu_ layout of base, _normal, _pressed, but this list has
     * no hot or recommendation stems. So position within the list does not line up with the
     * channel_menu_ triples after food.
     */
    public static final int instruction_channel_car = 0x7f0201bd;

    public static final int instruction_channel_car_normal = 0x7f0201be;

    public static final int instruction_channel_car_pressed = 0x7f0201bf;

    public static final int instruction_channel_domestic = 0x7f0201c0;

    public static final int instruction_channel_domestic_normal = 0x7f0201c1;

    public static final int instruction_channel_domestic_pressed = 0x7f0201c2;

    public static final int instruction_channel_education = 0x7f0201c3;

    public static final int instruction_channel_education_normal = 0x7f0201c4;

    public static final int instruction_channel_education_pressed = 0x7f0201c5;

    public static final int instruction_channel_ent = 0x7f0201c6;

    public static final int instruction_channel_ent_normal = 0x7f0201c7;

    public static final int instruction_channel_ent_pressed = 0x7f0201c8;

    public static final int instruction_channel_estate = 0x7f0201c9;

    public static final int instruction_channel_estate_normal = 0x7f0201ca;

    public static final int instruction_channel_estate_pressed = 0x7f0201cb;

    public static final int instruction_channel_finance = 0x7f0201cc;

    public static final int instruction_channel_finance_normal = 0x7f0201cd;

    public static final int instruction_channel_finance_pressed = 0x7f0201ce;

    public static final int instruction_channel_food = 0x7f0201cf;

    public static final int instruction_channel_food_normal = 0x7f0201d0;

    public static final int instruction_channel_food_pressed = 0x7f0201d1;

    public static final int instruction_channel_international = 0x7f0201d2;

    public static final int instruction_channel_international_normal = 0x7f0201d3;

    public static final int instruction_channel_international_pressed = 0x7f0201d4;

    public static final int instruction_channel_internet = 0x7f0201d5;

    public static final int instruction_channel_internet_normal = 0x7f0201d6;

    public static final int instruction_channel_internet_pressed = 0x7f0201d7;

    public static final int instruction_channel_leader = 0x7f0201d8;

    public static final int instruction_channel_leader_normal = 0x7f0201d9;

    public static final int instruction_channel_leader_pressed = 0x7f0201da;

    public static final int instruction_channel_military = 0x7f0201db;

    public static final int instruction_channel_military_normal = 0x7f0201dc;

    public static final int instruction_channel_military_pressed = 0x7f0201dd;

    public static final int instruction_channel_science = 0x7f0201de;

    public static final int instruction_channel_science_normal = 0x7f0201df;

    public static final int instruction_channel_science_pressed = 0x7f0201e0;

    public static final int instruction_channel_social = 0x7f0201e1;

    public static final int instruction_channel_social_normal = 0x7f0201e2;

    public static final int instruction_channel_social_pressed = 0x7f0201e3;

    public static final int instruction_channel_sport = 0x7f0201e4;

    public static final int instruction_channel_sport_normal = 0x7f0201e5;

    public static final int instruction_channel_sport_pressed = 0x7f0201e6;

    /**
     * The dot base takes 0x7f0201e7, and its _normal and _select states follow at 0x7f0201e8 and
     * 0x7f0201e9.
     */
    public static final int instruction_dot = 0x7f0201e7;

    public static final int instruction_dot_normal = 0x7f0201e8;

    public static final int instruction_dot_select = 0x7f0201e9;

    public static final int instruction_jike_experience = 0x7f0201ea;

    public static final int items_loading = 0x7f0201eb;

    public static final int jike_experience_disable = 0x7f0201ec;

    public static final int jike_experience_normal = 0x7f0201ed;

    public static final int jike_experience_pressed = 0x7f0201ee;

    public static final int jike_loading = 0x7f0201ef;

    public static final int jike_loading_bg = 0x7f0201f0;

    public static final int jk_download_anim = 0x7f0201f1;

    /**
     * large_blue_btn_bg uses six names, 0x7f0201f2 to 0x7f0201f7, in the order base, _night,
     * _normal, _normal_night, _pressed, _pressed_night. large_gray_btn_bg repeats that layout from
     * 0x7f0201f8 to 0x7f0201fd.
     */
    public static final int large_blue_btn_bg = 0x7f0201f2;

    public static final int large_blue_btn_bg_night = 0x7f0201f3;

    public static final int large_blue_btn_bg_normal = 0x7f0201f4;

    public static final int large_blue_btn_bg_normal_night = 0x7f0201f5;

    public static final int large_blue_btn_bg_pressed = 0x7f0201f6;

    public static final int large_blue_btn_bg_pressed_night = 0x7f0201f7;

    public static final int large_gray_btn_bg = 0x7f0201f8;

    public static final int large_gray_btn_bg_night = 0x7f0201f9;

    public static final int large_gray_btn_bg_normal = 0x7f0201fa;

    public static final int large_gray_btn_bg_normal_night = 0x7f0201fb;

    public static final int large_gray_btn_bg_pressed = 0x7f0201fc;

    public static final int large_gray_btn_bg_pressed_night = 0x7f0201fd;

    public static final int light_blue_border = 0x7f0201fe;

    public static final int light_blue_border_night = 0x7f0201ff;

    public static final int list_access_arrow = 0x7f020200;

    public static final int loading_pb_drawable = 0x7f020201;

    public static final int loading_progress_bar = 0x7f020202;

    public static final int locator_gray = 0x7f020203;

    public static final int locator_red = 0x7f020204;

    /**
     * Each menu_ stem here takes a base, _normal and _pressed triple; menu_foreign, for example,
     * is 0x7f020205 to 0x7f020207. The list stems that follow, such as menu_list_bg, are single
     * entries or _tile pairs.
     */
    public static final int menu_foreign = 0x7f020205;

    public static final int menu_foreign_normal = 0x7f020206;

    public static final int menu_foreign_pressed = 0x7f020207;

    public static final int menu_home = 0x7f020208;

    public static final int menu_home_normal = 0x7f020209;

    public static final int menu_home_pressed = 0x7f02020a;

    public static final int menu_jike = 0x7f02020b;

    public static final int menu_jike_normal = 0x7f02020c;

    public static final int menu_jike_pressed = 0x7f02020d;

    public static final int menu_list_bg = 0x7f02020e;

    public static final int menu_list_bg_tile = 0x7f02020f;

    public static final int menu_list_divider = 0x7f020210;

    public static final int menu_list_selector = 0x7f020211;

    public static final int menu_list_selector_tile = 0x7f020212;

    public static final int menu_local = 0x7f020213;

    public static final int menu_local_normal = 0x7f020214;

    public static final int menu_local_pressed = 0x7f020215;

    public static final int menu_picture = 0x7f020216;

    public static final int menu_picture_normal = 0x7f020217;

    public static final int menu_picture_pressed = 0x7f020218;

    public static final int menu_recommended = 0x7f020219;

    public static final int menu_recommened_normal = 0x7f02021a;

    public static final int menu_recommened_pressed = 0x7f02021b;

    public static final int menu_right_btn_bg = 0x7f02021c;

    public static final int menu_right_normal = 0x7f02021d;

    public static final int menu_right_pressed = 0x7f02021e;

    public static final int menu_setting = 0x7f02021f;

    public static final int menu_setting_normal = 0x7f020220;

    public static final int menu_setting_pressed = 0x7f020221;

    public static final int menu_specialist = 0x7f020222;

    public static final int menu_specialist_normal = 0x7f020223;

    public static final int menu_specialist_pressed = 0x7f020224;

    public static final int menu_subscribe = 0x7f020225;

    public static final int menu_subscribe_normal = 0x7f020226;

    public static final int menu_subscribe_pressed = 0x7f020227;

    /**
     * The more_ stems mix both runs. more_about is 0x7f020228 and more_about_bg 0x7f020229, but
     * more_about_bg_pressed jumps to 0x7f0203bc, and more_about_normal resumes the main run at
     * 0x7f02022a.
     */
    public static final int more_about = 0x7f020228;

    public static final int more_about_bg = 0x7f020229;

    /**
     * The second-run values of the more_ _bg_pressed names do not follow name order. myjike holds
     * 0x7f0203b8, night 0x7f0203b9, day 0x7f0203ba, setting 0x7f0203bb, about 0x7f0203bc, follow
     * 0x7f0203bd and feedback 0x7f0203be.
     */
    public static final int more_about_bg_pressed = 0x7f0203bc;

    public static final int more_about_normal = 0x7f02022a;

    public static final int more_about_pressed = 0x7f02022b;

    public static final int more_day = 0x7f02022c;

    public static final int more_day_bg = 0x7f02022d;

    public static final int more_day_bg_pressed = 0x7f0203ba;

    public static final int more_day_normal = 0x7f02022e;

    public static final int more_day_pressed = 0x7f02022f;

    public static final int more_download = 0x7f020230;

    public static final int more_download_normal = 0x7f020231;

    public static final int more_download_pressed = 0x7f020232;

    public static final int more_feedback = 0x7f020233;

    public static final int more_feedback_bg = 0x7f020234;

    public static final int more_feedback_bg_pressed = 0x7f0203be;

    public static final int more_feedback_normal = 0x7f020235;

    public static final int more_feedback_pressed = 0x7f020236;

    public static final int more_follow = 0x7f020237;

    public static final int more_follow_bg = 0x7f020238;

    public static final int more_follow_bg_pressed = 0x7f0203bd;

    public static final int more_follow_normal = 0x7f020239;

    public static final int more_follow_pressed = 0x7f02023a;

    /**
     * This pair holds 0x7f0203c0 and 0x7f0203c1. more_my_jike on the next field returns to the
     * main run at 0x7f02023b, right after more_follow_pressed at 0x7f02023a.
     */
    public static final int more_list_bg_default = 0x7f0203c0;

    public static final int more_list_bg_default_night = 0x7f0203c1;

    public static final int more_my_jike = 0x7f02023b;

    public static final int more_my_jike_normal = 0x7f02023c;

    public static final int more_my_jike_pressed = 0x7f02023d;

    public static final int more_myjike_bg = 0x7f02023e;

    public static final int more_myjike_bg_pressed = 0x7f0203b8;

    public static final int more_night = 0x7f02023f;

    public static final int more_night_bg = 0x7f020240;

    public static final int more_night_bg_pressed = 0x7f0203b9;

    public static final int more_night_normal = 0x7f020241;

    public static final int more_night_pressed = 0x7f020242;

    public static final int more_setting = 0x7f020243;

    public static final int more_setting_bg = 0x7f020244;

    public static final int more_setting_bg_pressed = 0x7f0203bb;

    public static final int more_setting_normal = 0x7f020245;

    public static final int more_setting_pressed = 0x7f020246;

    public static final int more_tab_top_indicator = 0x7f020247;

    /**
     * Although this name sorts right after more_tab_top_indicator at 0x7f020247, it holds
     * 0x7f0203bf in the second run. my_jike_action_indicator_collect then takes 0x7f020248.
     */
    public static final int more_tab_top_indicator_color = 0x7f0203bf;

    /**
     * The my_jike_ names take 0x7f020248 to 0x7f02025e in sort order. Each menu stem, such as
     * my_jike_menu_collect, forms a base, _normal, _pressed triple.
     */
    public static final int my_jike_action_indicator_collect = 0x7f020248;

    public static final int my_jike_action_indicator_down = 0x7f020249;

    public static final int my_jike_action_indicator_share = 0x7f02024a;

    public static final int my_jike_action_indicator_up = 0x7f02024b;

    public static final int my_jike_collection_empty_tip = 0x7f02024c;

    public static final int my_jike_down_empty_tip = 0x7f02024d;

    public static final int my_jike_empty_tip = 0x7f02024e;

    public static final int my_jike_icon = 0x7f02024f;

    public static final int my_jike_icon_normal = 0x7f020250;

    public static final int my_jike_icon_pressed = 0x7f020251;

    public static final int my_jike_menu_collect = 0x7f020252;

    public static final int my_jike_menu_collect_normal = 0x7f020253;

    public static final int my_jike_menu_collect_pressed = 0x7f020254;

    public static final int my_jike_menu_down = 0x7f020255;

    public static final int my_jike_menu_down_normal = 0x7f020256;

    public static final int my_jike_menu_down_pressed = 0x7f020257;

    public static final int my_jike_menu_share = 0x7f020258;

    public static final int my_jike_menu_share_normal = 0x7f020259;

    public static final int my_jike_menu_share_pressed = 0x7f02025a;

    public static final int my_jike_menu_up = 0x7f02025b;

    public static final int my_jike_menu_up_normal = 0x7f02025c;

    public static final int my_jike_menu_up_pressed = 0x7f02025d;

    public static final int my_jike_up_empty_tip = 0x7f02025e;

    public static final int new_status_indicator = 0x7f02025f;

    /**
     * In the second run this name holds 0x7f0203c7, one above news_detail_action_selected_bg at
     * 0x7f0203c6, even though it is declared first. Order in this file says nothing about order of
     * value there.
     */
    public static final int news_detail_action_normal_bg = 0x7f0203c7;

    public static final int news_detail_action_selected_bg = 0x7f0203c6;

    /**
     * news_icon resumes the main run at 0x7f020260, right after new_status_indicator at
     * 0x7f02025f.
     */
    public static final int news_icon = 0x7f020260;

    public static final int news_img_loading = 0x7f020261;

    public static final int news_loading = 0x7f020262;

    public static final int news_loading_bmp = 0x7f020263;

    public static final int notification_icon = 0x7f020264;

    public static final int open_button = 0x7f020265;

    public static final int open_normal = 0x7f020266;

    public static final int open_pressed = 0x7f020267;

    public static final int oversea_news_header_background = 0x7f0203b4;

    public static final int oversea_news_header_background_night = 0x7f0203b5;

    public static final int oversear_instruction_white_line = 0x7f020268;

    public static final int overseas_instruction_text = 0x7f020269;

    public static final int page_indicator_dot = 0x7f02026a;

    public static final int page_indicator_focused = 0x7f02026b;

    public static final int page_indicator_normal = 0x7f02026c;

    /**
     * The petal_menu_ names alternate between an action and its past form, such as collect at
     * 0x7f02026d and collected at 0x7f02026e. peteal_menu_saved sorts after all of them and takes
     * 0x7f020275.
     */
    public static final int petal_menu_collect = 0x7f02026d;

    public static final int petal_menu_collected = 0x7f02026e;

    public static final int petal_menu_down = 0x7f02026f;

    public static final int petal_menu_downed = 0x7f020270;

    public static final int petal_menu_save = 0x7f020271;

    public static final int petal_menu_share = 0x7f020272;

    public static final int petal_menu_up = 0x7f020273;

    public static final int petal_menu_uped = 0x7f020274;

    public static final int peteal_menu_saved = 0x7f020275;

    public static final int picture_counter_bg_selector = 0x7f020276;

    public static final int picture_news_mode_selector = 0x7f020277;

    public static final int picture_news_title_bg = 0x7f020278;

    public static final int progress = 0x7f020279;

    public static final int progress_anim = 0x7f02027a;

    public static final int progress_small = 0x7f02027b;

    public static final int progress_white2 = 0x7f02027c;

    /**
     * pull_refresh_background and its _night twin hold 0x7f0203b2 and 0x7f0203b3.
     * pull_refresh_local continues the main run at 0x7f02027d.
     */
    public static final int pull_refresh_background = 0x7f0203b2;

    public static final int pull_refresh_background_night = 0x7f0203b3;

    public static final int pull_refresh_local = 0x7f02027d;

    public static final int pull_refresh_local_night = 0x7f02027e;

    public static final int pulltorefresh_header_bg = 0x7f02027f;

    public static final int pulltorefresh_header_bg_night = 0x7f020280;

    public static final int quit_bg = 0x7f020281;

    public static final int quit_sigh = 0x7f020282;

    /**
     * These four fields hold 0x7f0203c2 to 0x7f0203c5 in the second run. The two
     * recommendation_list_selector fields below are in the main run at 0x7f020283 and 0x7f020284.
     */
    public static final int recommendation_background_color = 0x7f0203c2;

    public static final int recommendation_background_color_night = 0x7f0203c3;

    public static final int recommendation_background_color_pressed = 0x7f0203c4;

    public static final int recommendation_background_color_pressed_night = 0x7f0203c5;

    public static final int recommendation_list_selector = 0x7f020283;

    public static final int recommendation_list_selector_night = 0x7f020284;

    public static final int release_360app = 0x7f020285;

    public static final int reply_comment_expend_bg = 0x7f020286;

    public static final int reply_comment_expend_bg_night = 0x7f020287;

    public static final int reply_comment_item_bg = 0x7f020288;

    public static final int reply_comment_item_bg_night = 0x7f020289;

    /**
     * row_accessor uses the same six-name layout as cancel, at 0x7f02028a to 0x7f02028f.
     */
    public static final int row_accessor = 0x7f02028a;

    public static final int row_accessor_night = 0x7f02028b;

    public static final int row_accessor_normal = 0x7f02028c;

    public static final int row_accessor_normal_night = 0x7f02028d;

    public static final int row_accessor_pressed = 0x7f02028e;

    public static final int row_accessor_pressed_night = 0x7f02028f;

    public static final int save_off_normal = 0x7f020290;

    public static final int save_off_pressed = 0x7f020291;

    public static final int scrollbar_thumb_vertical = 0x7f020292;

    public static final int search_bar_bg = 0x7f020293;

    public static final int search_bar_tile = 0x7f020294;

    public static final int search_icon = 0x7f020295;

    public static final int search_icon_night = 0x7f020296;

    public static final int setting_about = 0x7f020297;

    public static final int setting_about_night = 0x7f020298;

    public static final int setting_about_normal = 0x7f020299;

    public static final int setting_about_normal_night = 0x7f02029a;

    public static final int setting_about_pressed = 0x7f02029b;

    public static final int setting_about_pressed_night = 0x7f02029c;

    public static final int setting_account_binding = 0x7f02029d;

    public static final int setting_account_binding_night = 0x7f02029e;

    public static final int setting_account_binding_normal = 0x7f02029f;

    public static final int setting_account_binding_normal_night = 0x7f0202a0;

    public static final int setting_account_binding_pressed = 0x7f0202a1;

    public static final int setting_account_binding_pressed_night = 0x7f0202a2;

    /**
     * The setting_background pair holds 0x7f0203ae and 0x7f0203af. setting_city right after it
     * resumes the main run at 0x7f0202a3.
     */
    public static final int setting_background = 0x7f0203ae;

    public static final int setting_background_night = 0x7f0203af;

    /**
     * setting_city spans ten consecutive values, 0x7f0202a3 to 0x7f0202ac. The arrow_down and
     * arrow_up pairs sort before _night, so setting_city_night is the base plus 5, not plus 1.
     */
    public static final int setting_city = 0x7f0202a3;

    public static final int setting_city_arrow_down = 0x7f0202a4;

    public static final int setting_city_arrow_down_night = 0x7f0202a5;

    public static final int setting_city_arrow_up = 0x7f0202a6;

    public static final int setting_city_arrow_up_night = 0x7f0202a7;

    public static final int setting_city_night = 0x7f0202a8;

    public static final int setting_city_normal = 0x7f0202a9;

    public static final int setting_city_normal_night = 0x7f0202aa;

    public static final int setting_city_pressed = 0x7f0202ab;

    public static final int setting_city_pressed_night = 0x7f0202ac;

    public static final int setting_clear_cache = 0x7f0202ad;

    public static final int setting_clear_cache_night = 0x7f0202ae;

    public static final int setting_clear_cache_normal = 0x7f0202af;

    public static final int setting_clear_cache_normal_night = 0x7f0202b0;

    public static final int setting_clear_cache_pressed = 0x7f0202b1;

    public static final int setting_clear_cache_pressed_night = 0x7f0202b2;

    public static final int setting_comments = 0x7f0202b3;

    public static final int setting_comments_night = 0x7f0202b4;

    public static final int setting_comments_normal = 0x7f0202b5;

    public static final int setting_comments_normal_night = 0x7f0202b6;

    public static final int setting_comments_pressed = 0x7f0202b7;

    public static final int setting_comments_pressed_night = 0x7f0202b8;

    public static final int setting_font_size = 0x7f0202b9;

    public static final int setting_font_size_night = 0x7f0202ba;

    public static final int setting_font_size_normal = 0x7f0202bb;

    public static final int setting_font_size_normal_night = 0x7f0202bc;

    public static final int setting_font_size_pressed = 0x7f0202bd;

    public static final int setting_font_size_pressed_night = 0x7f0202be;

    public static final int setting_help = 0x7f0202bf;

    public static final int setting_help_night = 0x7f0202c0;

    public static final int setting_help_normal = 0x7f0202c1;

    public static final int setting_help_normal_night = 0x7f0202c2;

    public static final int setting_help_pressed = 0x7f0202c3;

    public static final int setting_help_pressed_night = 0x7f0202c4;

    public static final int setting_hiapk = 0x7f0202c5;

    public static final int setting_hiapk_night = 0x7f0202c6;

    public static final int setting_hiapk_normal = 0x7f0202c7;

    public static final int setting_hiapk_normal_night = 0x7f0202c8;

    public static final int setting_hiapk_pressed = 0x7f0202c9;

    public static final int setting_hiapk_pressed_night = 0x7f0202ca;

    public static final int setting_image = 0x7f0202cb;

    public static final int setting_image_night = 0x7f0202cc;

    public static final int setting_image_normal = 0x7f0202cd;

    public static final int setting_image_normal_night = 0x7f0202ce;

    public static final int setting_image_pressed = 0x7f0202cf;

    public static final int setting_image_pressed_night = 0x7f0202d0;

    public static final int setting_msg_push = 0x7f0202d1;

    public static final int setting_msg_push_night = 0x7f0202d2;

    public static final int setting_msg_push_normal = 0x7f0202d3;

    public static final int setting_msg_push_normal_night = 0x7f0202d4;

    public static final int setting_msg_push_pressed = 0x7f0202d5;

    public static final int setting_msg_push_pressed_night = 0x7f0202d6;

    /**
     * Unlike the other setting_ stems, this one has _off_ and _on_ states instead of a
     * _normal/_pressed day and night set. It spans 0x7f0202d7 to 0x7f0202dc.
     */
    public static final int setting_night_mode = 0x7f0202d7;

    public static final int setting_night_mode_night = 0x7f0202d8;

    public static final int setting_night_mode_off_normal = 0x7f0202d9;

    public static final int setting_night_mode_off_pressed = 0x7f0202da;

    public static final int setting_night_mode_on_normal = 0x7f0202db;

    public static final int setting_night_mode_on_pressed = 0x7f0202dc;

    public static final int setting_update = 0x7f0202dd;

    public static final int setting_update_night = 0x7f0202de;

    public static final int setting_update_normal = 0x7f0202df;

    public static final int setting_update_normal_night = 0x7f0202e0;

    public static final int setting_update_pressed = 0x7f0202e1;

    public static final int setting_update_pressed_night = 0x7f0202e2;

    /**
     * This pair is in the second run at 0x7f0203b6 and 0x7f0203b7. share_off_normal continues the
     * main run at 0x7f0202e3, right after setting_update_pressed_night at 0x7f0202e2.
     */
    public static final int share_edit_background = 0x7f0203b6;

    public static final int share_edit_background_night = 0x7f0203b7;

    public static final int share_off_normal = 0x7f0202e3;

    public static final int share_off_pressed = 0x7f0202e4;

    public static final int share_on_normal = 0x7f0202e5;

    public static final int share_on_pressed = 0x7f0202e6;

    public static final int shrink_arrow = 0x7f0202e7;

    public static final int shrink_arrow_normal = 0x7f0202e8;

    public static final int shrink_arrow_pressed = 0x7f0202e9;

    public static final int sina = 0x7f0202ea;

    public static final int sliding_menu_instruction_0 = 0x7f0202eb;

    public static final int smile_toast_face = 0x7f0202ec;

    public static final int spinner_black_16 = 0x7f0202ed;

    public static final int splash_background = 0x7f0202ee;

    public static final int splash_logo = 0x7f0202ef;

    /**
     * The base takes 0x7f0202f0, and anim0 to anim5 follow at 0x7f0202f1 to 0x7f0202f6. So
     * stat_sys_download_anim0 plus n gives frame n for n from 0 to 5.
     */
    public static final int stat_sys_download = 0x7f0202f0;

    public static final int stat_sys_download_anim0 = 0x7f0202f1;

    public static final int stat_sys_download_anim1 = 0x7f0202f2;

    public static final int stat_sys_download_anim2 = 0x7f0202f3;

    public static final int stat_sys_download_anim3 = 0x7f0202f4;

    public static final int stat_sys_download_anim4 = 0x7f0202f5;

    public static final int stat_sys_download_anim5 = 0x7f0202f6;

    /**
     * switch_ holds three day/night pairs at 0x7f0202f7 to 0x7f0202fc, ordered bg, off, on.
     */
    public static final int switch_bg = 0x7f0202f7;

    public static final int switch_bg_night = 0x7f0202f8;

    public static final int switch_off = 0x7f0202f9;

    public static final int switch_off_night = 0x7f0202fa;

    public static final int switch_on = 0x7f0202fb;

    public static final int switch_on_night = 0x7f0202fc;

    public static final int tencent = 0x7f0202fd;

    public static final int text_size_indicator_dot = 0x7f0202fe;

    public static final int title_bar_bg = 0x7f0202ff;

    public static final int title_tile = 0x7f020300;

    public static final int toast_bg = 0x7f020301;

    public static final int top_btn_bg = 0x7f020302;

    public static final int top_btn_normal = 0x7f020303;

    public static final int top_btn_pressed = 0x7f020304;

    /**
     * transparent sits in the second run at 0x7f0203aa. That is between the default_bg pair at
     * 0x7f0203a8 and 0x7f0203a9 and white at 0x7f0203ab.
     */
    public static final int transparent = 0x7f0203aa;

    /**
     * two_selections_dialog_bg takes 0x7f020305, one after top_btn_pressed at 0x7f020304. The
     * second-run value of transparent does not use a main-run slot.
     */
    public static final int two_selections_dialog_bg = 0x7f020305;

    public static final int umeng_common_gradient_green = 0x7f020306;

    public static final int umeng_common_gradient_orange = 0x7f020307;

    public static final int umeng_common_gradient_red = 0x7f020308;

    public static final int umeng_fb_bar_bg = 0x7f020309;

    public static final int umeng_fb_blank_selector = 0x7f02030a;

    public static final int umeng_fb_bottom_banner = 0x7f02030b;

    public static final int umeng_fb_bottom_bar_tile = 0x7f02030c;

    public static final int umeng_fb_bottom_edit_bg = 0x7f02030d;

    public static final int umeng_fb_dev_bubble = 0x7f02030e;

    public static final int umeng_fb_dev_bubble_night = 0x7f02030f;

    public static final int umeng_fb_gradient_green = 0x7f020310;

    public static final int umeng_fb_gradient_orange = 0x7f020311;

    public static final int umeng_fb_gray_frame = 0x7f020312;

    public static final int umeng_fb_list_item = 0x7f020313;

    public static final int umeng_fb_list_item_night = 0x7f020314;

    public static final int umeng_fb_list_item_pressed = 0x7f020315;

    public static final int umeng_fb_list_item_pressed_night = 0x7f020316;

    public static final int umeng_fb_list_item_selector = 0x7f020317;

    public static final int umeng_fb_list_item_selector_night = 0x7f020318;

    public static final int umeng_fb_point_new = 0x7f020319;

    public static final int umeng_fb_point_normal = 0x7f02031a;

    public static final int umeng_fb_see_list_normal = 0x7f02031b;

    public static final int umeng_fb_see_list_pressed = 0x7f02031c;

    public static final int umeng_fb_see_list_selector = 0x7f02031d;

    public static final int umeng_fb_send_normal = 0x7f02031e;

    public static final int umeng_fb_send_pressed = 0x7f02031f;

    public static final int umeng_fb_statusbar_icon = 0x7f020320;

    public static final int umeng_fb_submit_selector = 0x7f020321;

    public static final int umeng_fb_top_banner = 0x7f020322;

    public static final int umeng_fb_user_bubble = 0x7f020323;

    public static final int umeng_fb_user_bubble_night = 0x7f020324;

    public static final int umeng_share_bg_gridview = 0x7f020325;

    public static final int umeng_share_bg_shareitem_nor = 0x7f020326;

    public static final int umeng_share_bg_shareitem_sel = 0x7f020327;

    /**
     * These names are zero-padded from 01 to 12, so sorted and numeric order agree.
     * umeng_share_face_01 is 0x7f020328 and umeng_share_face_12 is 0x7f020333, so the first plus
     * 11 gives the last.
     */
    public static final int umeng_share_face_01 = 0x7f020328;

    public static final int umeng_share_face_02 = 0x7f020329;

    public static final int umeng_share_face_03 = 0x7f02032a;

    public static final int umeng_share_face_04 = 0x7f02032b;

    public static final int umeng_share_face_05 = 0x7f02032c;

    public static final int umeng_share_face_06 = 0x7f02032d;

    public static final int umeng_share_face_07 = 0x7f02032e;

    public static final int umeng_share_face_08 = 0x7f02032f;

    public static final int umeng_share_face_09 = 0x7f020330;

    public static final int umeng_share_face_10 = 0x7f020331;

    public static final int umeng_share_face_11 = 0x7f020332;

    public static final int umeng_share_face_12 = 0x7f020333;

    public static final int umeng_share_gridview_item = 0x7f020334;

    public static final int umeng_share_gridview_item_sel = 0x7f020335;

    public static final int umeng_share_locate = 0x7f020336;

    public static final int umeng_share_logo_doub = 0x7f020337;

    public static final int umeng_share_logo_renren = 0x7f020338;

    public static final int umeng_share_logo_sina = 0x7f020339;

    public static final int umeng_share_logo_tenc = 0x7f02033a;

    public static final int umeng_share_send = 0x7f02033b;

    public static final int umeng_share_send_button_nor = 0x7f02033c;

    public static final int umeng_share_send_button_sel = 0x7f02033d;

    public static final int umeng_share_shareitem = 0x7f02033e;

    public static final int umeng_share_shareto = 0x7f02033f;

    public static final int umeng_share_shareto_stroke = 0x7f020340;

    public static final int umeng_share_shareto_title = 0x7f020341;

    public static final int umeng_share_update_bottom = 0x7f020342;

    public static final int umeng_share_update_button = 0x7f020343;

    public static final int umeng_share_update_button_nor = 0x7f020344;

    public static final int umeng_share_update_button_sel = 0x7f020345;

    public static final int umeng_share_update_main = 0x7f020346;

    public static final int unhappy_toast_face = 0x7f020347;

    /**
     * up uses the same nine suffixes as down, at 0x7f020348 to 0x7f020350. For example,
     * up_on_pressed minus up equals down_on_pressed minus down, and both are 8.
     */
    public static final int up = 0x7f020348;

    public static final int up_disable = 0x7f020349;

    public static final int up_enable = 0x7f02034a;

    public static final int up_enable_normal = 0x7f02034b;

    public static final int up_enable_pressed = 0x7f02034c;

    public static final int up_off_normal = 0x7f02034d;

    public static final int up_off_pressed = 0x7f02034e;

    public static final int up_on_normal = 0x7f02034f;

    public static final int up_on_pressed = 0x7f020350;

    /**
     * The vpi__ tab names take 0x7f020351 to 0x7f020357. "selected" sorts before "unselected", so
     * the three unselected states close the group.
     */
    public static final int vpi__tab_indicator = 0x7f020351;

    public static final int vpi__tab_selected_focused_holo = 0x7f020352;

    public static final int vpi__tab_selected_holo = 0x7f020353;

    public static final int vpi__tab_selected_pressed_holo = 0x7f020354;

    public static final int vpi__tab_unselected_focused_holo = 0x7f020355;

    public static final int vpi__tab_unselected_holo = 0x7f020356;

    public static final int vpi__tab_unselected_pressed_holo = 0x7f020357;

    /**
     * The weather_ suffixes are not zero-padded, so they sort as text: 0, 1, 10 to 19, 2, 20 to
     * 26, then 3 to 9. Values rise along that text order, so weather_0 is 0x7f020358, weather_1 is
     * 0x7f020359 and weather_10 is 0x7f02035a.
     */
    public static final int weather_0 = 0x7f020358;

    public static final int weather_1 = 0x7f020359;

    public static final int weather_10 = 0x7f02035a;

    public static final int weather_11 = 0x7f02035b;

    public static final int weather_12 = 0x7f02035c;

    public static final int weather_13 = 0x7f02035d;

    public static final int weather_14 = 0x7f02035e;

    public static final int weather_15 = 0x7f02035f;

    public static final int weather_16 = 0x7f020360;

    public static final int weather_17 = 0x7f020361;

    public static final int weather_18 = 0x7f020362;

    public static final int weather_19 = 0x7f020363;

    /**
     * Because of text order, weather_2 is 0x7f020364, which is weather_0 plus 12, not plus 2.
     * Adding a numeric suffix to weather_0 gives the matching field only for 0 and 1.
     */
    public static final int weather_2 = 0x7f020364;

    public static final int weather_20 = 0x7f020365;

    public static final int weather_21 = 0x7f020366;

    public static final int weather_22 = 0x7f020367;

    public static final int weather_23 = 0x7f020368;

    public static final int weather_24 = 0x7f020369;

    public static final int weather_25 = 0x7f02036a;

    public static final int weather_26 = 0x7f02036b;

    /**
     * weather_3 is 0x7f02036c, weather_0 plus 20. The single-digit names from 3 to 9 then run
     * consecutively up to weather_9 at 0x7f020372.
     */
    public static final int weather_3 = 0x7f02036c;

    public static final int weather_4 = 0x7f02036d;

    public static final int weather_5 = 0x7f02036e;

    public static final int weather_6 = 0x7f02036f;

    public static final int weather_7 = 0x7f020370;

    public static final int weather_8 = 0x7f020371;

    public static final int weather_9 = 0x7f020372;

    /**
     * The six webimage_default names take 0x7f020373 to 0x7f020378 in sort order. The _dark set,
     * with its _l and _m variants, comes before the plain _l and _m variants.
     */
    public static final int webimage_default = 0x7f020373;

    public static final int webimage_default_dark = 0x7f020374;

    public static final int webimage_default_dark_l = 0x7f020375;

    public static final int webimage_default_dark_m = 0x7f020376;

    public static final int webimage_default_l = 0x7f020377;

    public static final int webimage_default_m = 0x7f020378;

    public static final int weibo_context_icon = 0x7f020379;

    public static final int weibo_detail_list_share = 0x7f02037a;

    public static final int weibo_detail_list_share_background = 0x7f02037b;

    public static final int weibo_detail_list_title_background = 0x7f02037c;

    public static final int weibo_image_bg = 0x7f02037d;

    public static final int weibo_item_bg = 0x7f02037e;

    /**
     * These list suffixes are also unpadded text. weibo_list_1 is 0x7f02037f, weibo_list_10 is
     * 0x7f020380, and weibo_list_2 only comes at 0x7f02038a, after 11 to 19.
     */
    public static final int weibo_list_1 = 0x7f02037f;

    public static final int weibo_list_10 = 0x7f020380;

    public static final int weibo_list_11 = 0x7f020381;

    public static final int weibo_list_12 = 0x7f020382;

    public static final int weibo_list_13 = 0x7f020383;

    public static final int weibo_list_14 = 0x7f020384;

    public static final int weibo_list_15 = 0x7f020385;

    public static final int weibo_list_16 = 0x7f020386;

    public static final int weibo_list_17 = 0x7f020387;

    public static final int weibo_list_18 = 0x7f020388;

    public static final int weibo_list_19 = 0x7f020389;

    /**
     * weibo_list_2 at 0x7f02038a and weibo_list_20 at 0x7f02038b are adjacent. The names 3 to 9
     * then follow from 0x7f02038c to 0x7f020392.
     */
    public static final int weibo_list_2 = 0x7f02038a;

    public static final int weibo_list_20 = 0x7f02038b;

    public static final int weibo_list_3 = 0x7f02038c;

    public static final int weibo_list_4 = 0x7f02038d;

    public static final int weibo_list_5 = 0x7f02038e;

    public static final int weibo_list_6 = 0x7f02038f;

    public static final int weibo_list_7 = 0x7f020390;

    public static final int weibo_list_8 = 0x7f020391;

    public static final int weibo_list_9 = 0x7f020392;

    public static final int weibo_list_sina = 0x7f020393;

    public static final int weibo_repost_bg = 0x7f020394;

    public static final int weibo_repost_bg_night = 0x7f020395;

    public static final int weibo_timeline_icon = 0x7f020396;

    public static final int weibo_title_bg = 0x7f020397;

    /**
     * This field holds 0x7f0203c8, the highest value in the class, placed in the second run.
     * weibo_trend_tab_bg on the next field is back in the main run at 0x7f020398.
     */
    public static final int weibo_trend_bg = 0x7f0203c8;

    public static final int weibo_trend_tab_bg = 0x7f020398;

    public static final int weibo_user_bg = 0x7f020399;

    public static final int weibo_user_bg_selected = 0x7f02039a;

    public static final int weibosdk_dialog_bg = 0x7f02039b;

    public static final int weichat = 0x7f02039c;

    public static final int wheel_bg = 0x7f02039d;

    public static final int wheel_val = 0x7f02039e;

    /**
     * white sits in the second run at 0x7f0203ab, between transparent at 0x7f0203aa and
     * feedback_background at 0x7f0203ac.
     */
    public static final int white = 0x7f0203ab;

    /**
     * The widget_ names finish the main run, starting here at 0x7f02039f, one after wheel_val at
     * 0x7f02039e.
     */
    public static final int widget_appname = 0x7f02039f;

    public static final int widget_bg = 0x7f0203a0;

    public static final int widget_logo = 0x7f0203a1;

    public static final int widget_next = 0x7f0203a2;

    public static final int widget_prev = 0x7f0203a3;

    /**
     * widget_refresh and its _normal and _pressed states take 0x7f0203a4 to 0x7f0203a6.
     */
    public static final int widget_refresh = 0x7f0203a4;

    public static final int widget_refresh_normal = 0x7f0203a5;

    public static final int widget_refresh_pressed = 0x7f0203a6;

    /**
     * This is the last value of the main run, 0x7f0203a7. The second run begins at the next value,
     * 0x7f0203a8, held by default_bg.
     */
    public static final int widget_vertical_line = 0x7f0203a7;
}

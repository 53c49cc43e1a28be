/*
 * Holds integer identifiers for dimension resources as compile-time constants, one field per
 * resource name, so code can name a dimension by a symbolic field instead of a raw number. There
 * are no methods and no instance state. Every field is public, static and final with a literal
 * initializer, so Java inlines each value into any class that reads it at compile time, and
 * changing a value here means recompiling those readers. The values fall between 2131361792 and
 * 2131361897, and the fields are listed alphabetically by name rather than by value.
 */
package com.handmark.pulltorefresh.library;

/**
 * Being final, the class cannot be subclassed, and it is only a namespace for the constants below.
 */
public final class R$dimen
{
  /**
   * Alphabetical order does not follow numeric order: abnormal_listitem_padding_top is 2131361847,
   * one above this field, but the next field down, abs__action_bar_default_height, drops to
   * 2131361806.
   */
  public static final int abnormal_listitem_height = 2131361846;
  public static final int abnormal_listitem_padding_top = 2131361847;
  /**
   * The sixteen abs__ fields from here through abs__search_view_text_min_width together hold every
   * value from 2131361805 to 2131361820, with no gaps.
   */
  public static final int abs__action_bar_default_height = 2131361806;
  public static final int abs__action_bar_icon_vertical_padding = 2131361807;
  public static final int abs__action_bar_subtitle_bottom_margin = 2131361811;
  public static final int abs__action_bar_subtitle_text_size = 2131361809;
  public static final int abs__action_bar_subtitle_top_margin = 2131361810;
  public static final int abs__action_bar_title_text_size = 2131361808;
  public static final int abs__action_button_min_width = 2131361812;
  public static final int abs__alert_dialog_title_height = 2131361813;
  public static final int abs__config_prefDialogWidth = 2131361805;
  public static final int abs__dialog_min_width_major = 2131361814;
  public static final int abs__dialog_min_width_minor = 2131361815;
  public static final int abs__dropdownitem_icon_width = 2131361818;
  public static final int abs__dropdownitem_text_padding_left = 2131361816;
  public static final int abs__dropdownitem_text_padding_right = 2131361817;
  public static final int abs__search_view_preferred_width = 2131361820;
  public static final int abs__search_view_text_min_width = 2131361819;
  public static final int action_button_min_width = 2131361821;
  public static final int body_text_size_large = 2131361868;
  public static final int body_text_size_little = 2131361866;
  public static final int body_text_size_medium = 2131361867;
  public static final int button_bar_height = 2131361843;
  public static final int cascade_spacing = 2131361875;
  public static final int comment_avatar_size = 2131361886;
  public static final int comment_item_spacing = 2131361887;
  public static final int common_news_listitem_height = 2131361848;
  public static final int default_btn_width = 2131361841;
  /**
   * This field holds 2131361792, the smallest value in the class. The circle, line and title
   * indicator fields in this default_ group hold every value from 2131361792 through 2131361804.
   * The listitem and small image fields listed among them lie elsewhere.
   */
  public static final int default_circle_indicator_radius = 2131361792;
  public static final int default_circle_indicator_stroke_width = 2131361793;
  public static final int default_line_indicator_gap_width = 2131361795;
  public static final int default_line_indicator_line_width = 2131361794;
  public static final int default_line_indicator_stroke_width = 2131361796;
  public static final int default_listitem_height = 2131361844;
  public static final int default_small_image_size = 2131361842;
  public static final int default_title_indicator_clip_padding = 2131361797;
  public static final int default_title_indicator_footer_indicator_height = 2131361799;
  public static final int default_title_indicator_footer_indicator_underline_padding = 2131361800;
  public static final int default_title_indicator_footer_line_height = 2131361798;
  public static final int default_title_indicator_footer_padding = 2131361801;
  public static final int default_title_indicator_text_size = 2131361802;
  public static final int default_title_indicator_title_padding = 2131361803;
  public static final int default_title_indicator_top_padding = 2131361804;
  public static final int error_text_size = 2131361877;
  public static final int follow_jike_item_height = 2131361896;
  public static final int follow_jike_title_height = 2131361895;
  public static final int gd_arrow_offset = 2131361838;
  /**
   * The three header_footer_ paddings and header_height hold 2131361829 to 2131361832.
   * Alphabetical order lists them as 2131361831, 2131361829, 2131361830 and then 2131361832.
   */
  public static final int header_footer_internal_padding = 2131361831;
  public static final int header_footer_left_right_padding = 2131361829;
  public static final int header_footer_top_bottom_padding = 2131361830;
  public static final int header_height = 2131361832;
  public static final int home_banner_height = 2131361855;
  public static final int home_banner_image_height = 2131361854;
  public static final int home_banner_page_indicator_height = 2131361857;
  public static final int home_banner_page_indicator_width = 2131361858;
  public static final int home_banner_title_height = 2131361856;
  public static final int home_behind_right = 2131361850;
  public static final int home_news_listitem_height = 2131361853;
  public static final int home_righ_menu_bar_width = 2131361859;
  public static final int hotword_listitem_heigh = 2131361862;
  public static final int hotword_margin_left = 2131361864;
  public static final int hotwords_row_margin = 2131361870;
  public static final int hotwords_text_padding = 2131361871;
  public static final int hotwords_text_size = 2131361863;
  /**
   * The three indicator_ fields hold 2131361826 to 2131361828, with indicator_right_padding lowest
   * even though it is listed last.
   */
  public static final int indicator_corner_radius = 2131361827;
  public static final int indicator_internal_padding = 2131361828;
  public static final int indicator_right_padding = 2131361826;
  public static final int input_bar_height = 2131361860;
  public static final int input_bar_input_height = 2131361861;
  public static final int list_padding = 2131361872;
  public static final int list_spacing = 2131361874;
  public static final int list_subtitle_margin = 2131361873;
  public static final int listitem_compound_drawable_padding = 2131361845;
  /**
   * The four menu_ fields hold 2131361822 to 2131361825. menu_item_padding is the lowest, and
   * menu_header_line, listed first, is the highest.
   */
  public static final int menu_header_line = 2131361824;
  public static final int menu_header_padding_top = 2131361823;
  public static final int menu_icon_side = 2131361825;
  public static final int menu_item_padding = 2131361822;
  public static final int my_jike_read_picture_img_height = 2131361879;
  public static final int my_jike_read_picture_img_width = 2131361880;
  public static final int my_jike_read_picture_listitem_height = 2131361878;
  public static final int my_jike_title_selected_size = 2131361882;
  public static final int my_jike_title_unselected_size = 2131361881;
  public static final int news_action_bar_heigth = 2131361869;
  public static final int recommendation_icon_height = 2131361893;
  public static final int recommendation_icon_width = 2131361894;
  public static final int recommendation_item_height = 2131361892;
  public static final int repley_comment_margin_bottom = 2131361888;
  public static final int setting_head_height = 2131361889;
  public static final int setting_head_wrapper_height = 2131361890;
  public static final int setting_tab_height = 2131361891;
  public static final int settings_item_height = 2131361876;
  public static final int sliding_right_menu_padding = 2131361849;
  public static final int subscrible_chanel_listitem_height = 2131361865;
  public static final int title_height = 2131361839;
  public static final int title_text_size = 2131361840;
  public static final int top_button_margin = 2131361852;
  public static final int top_button_size = 2131361851;
  /**
   * trend_text_size holds 2131361897, the largest value in the class.
   */
  public static final int trend_text_size = 2131361897;
  /**
   * The weibosdk_dialog_ margins hold left 2131361834, top 2131361835, right 2131361836 and bottom
   * 2131361837. They are listed alphabetically as bottom, left, right and top.
   */
  public static final int weibosdk_dialog_bottom_margin = 2131361837;
  public static final int weibosdk_dialog_left_margin = 2131361834;
  public static final int weibosdk_dialog_right_margin = 2131361836;
  public static final int weibosdk_dialog_top_margin = 2131361835;
  public static final int widget_height = 2131361884;
  public static final int widget_image_size = 2131361885;
  /**
   * widget_margin is 2131361833, apart from the other widget_ fields. Those hold 2131361883 for
   * the width, 2131361884 for the height and 2131361885 for the image size.
   */
  public static final int widget_margin = 2131361833;
  /**
   * widget_width comes last in the listing but is numerically below widget_height and
   * widget_image_size. Code that stores or compares these fields should treat them as distinct
   * keys, not as an ordered sequence.
   */
  public static final int widget_width = 2131361883;
}

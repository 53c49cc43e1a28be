/*
 * Holds integer identifiers for style and theme resources, one public static final int per style,
 * which Android code passes wherever a style resource id is expected, such as Activity.setTheme or
 * the defStyle argument of a view constructor. There are no methods and no mutable state, so
 * callers simply read the fields. Because every field is a primitive constant initialised with a
 * literal, the Java compiler copies each value into the calling code rather than reading it from
 * this class at run time.
 */
package com.viewpagerindicator;

/**
 * Final class that only carries constants; with no constructor declared it gets the implicit
 * public no-argument one, but an instance adds nothing because every member is static. Since
 * callers hold inlined copies of the values, editing a number here only reaches code that is
 * compiled again against the new class.
 */
public final class R$style {

    /**
     * Each value follows the Android resource id layout 0xPPTTEEEE: the top byte is the package
     * id, the next byte the resource type id, and the low 16 bits the entry index. For AppTheme,
     * 0x7f0D0064 splits into package 0x7f, type 0x0D and entry 0x0064, which is 100.
     */
    public static final int AppTheme = 0x7f0D0064;
    public static final int BlackBodyText = 0x7f0D006f;
    public static final int BlackTitleTextInList = 0x7f0D006c;
    public static final int DialogText = 0x7f0D007b;
    public static final int DialogText_Button = 0x7f0D007d;
    public static final int DialogText_Title = 0x7f0D007c;
    /**
     * Hex digit case does not change a value, so 0x7f0d003a and a literal written 0x7f0D... share
     * the same type byte 0x0d. The mixed spelling has no effect on lookups or comparisons.
     */
    public static final int DialogWindowTitle_Sherlock = 0x7f0d003a;
    public static final int DialogWindowTitle_Sherlock_Light = 0x7f0d003b;
    public static final int ErrorTextStyle = 0x7f0D007a;
    /**
     * Fields are declared in name order, not value order. GreenDroid is entry 0x5d and
     * GreenDroid_Widget is 0x5e, but GreenDroid_Animation, declared between them, is 0x62. Finding
     * the highest index in use therefore means scanning every field instead of reading the last
     * one.
     */
    public static final int GreenDroid = 0x7f0D005d;
    public static final int GreenDroid_Animation = 0x7f0D0062;
    public static final int GreenDroid_Animation_PopDown = 0x7f0D0063;
    public static final int GreenDroid_Widget = 0x7f0D005e;
    public static final int GreenDroid_Widget_PageIndicator = 0x7f0D0072;
    public static final int GreenDroid_Widget_QuickAction = 0x7f0D005f;
    public static final int GreenDroid_Widget_QuickAction_Grid_Item = 0x7f0D0061;
    public static final int GreenDroid_Widget_QuickAction_Item = 0x7f0D0060;
    public static final int InfoPopAnimation = 0x7f0D007f;
    public static final int JikeDialog = 0x7f0D007e;
    public static final int LargeBlackTitleText = 0x7f0D006d;
    /**
     * LargeWhiteTitleText at entry 0x65 directly follows AppTheme at 0x64 in value even though
     * many fields sit between them by name. Entry order carries no meaning for callers, who only
     * pass the full int through.
     */
    public static final int LargeWhiteTitleText = 0x7f0D0065;
    public static final int ListItemLightGrayClickableTitleText = 0x7f0D0068;
    public static final int ListSubtitleGrayText = 0x7f0D0071;
    public static final int LittleSubtitleText = 0x7f0D006e;
    public static final int MediumTitleText = 0x7f0D0066;
    public static final int MediumWhiteTitleText = 0x7f0D0067;
    public static final int NewsAbstractItemMeta = 0x7f0D006a;
    public static final int NewsAbstractItemSource = 0x7f0D006b;
    public static final int NewsChannelText = 0x7f0D0069;
    public static final int NewsListViewStyle = 0x7f0D0075;
    public static final int NoActivityAnimation = 0x7f0D0074;
    public static final int NoAnimationActivityStyle = 0x7f0D0073;
    public static final int PictureContentGrayText = 0x7f0D0079;
    public static final int PictureSubtitleGrayText = 0x7f0D0078;
    public static final int SettingItemBlueTextStyle = 0x7f0D0077;
    public static final int SettingItemTextStyle = 0x7f0D0076;
    /**
     * Names are kept exactly as declared, triple underscores included. Code refers to these ids
     * only by field name or compares them by value, so renaming a field breaks every caller that
     * uses it.
     */
    public static final int Sherlock___TextAppearance_Small = 0x7f0d004e;
    public static final int Sherlock___Theme = 0x7f0d0052;
    public static final int Sherlock___Theme_DarkActionBar = 0x7f0d0054;
    public static final int Sherlock___Theme_Dialog = 0x7f0d0055;
    public static final int Sherlock___Theme_Light = 0x7f0d0053;
    public static final int Sherlock___Widget_ActionBar = 0x7f0d0005;
    public static final int Sherlock___Widget_ActionMode = 0x7f0d001a;
    public static final int Sherlock___Widget_ActivityChooserView = 0x7f0d0022;
    public static final int Sherlock___Widget_Holo_DropDownItem = 0x7f0d002d;
    public static final int Sherlock___Widget_Holo_ListView = 0x7f0d002a;
    public static final int Sherlock___Widget_Holo_Spinner = 0x7f0d0027;
    public static final int Sherlock___Widget_SearchAutoCompleteTextView = 0x7f0d0037;
    /**
     * Being compile-time constants, these fields can serve as case labels in a switch over a style
     * id, and the compiler rejects two labels with the same value in a single switch.
     */
    public static final int TextAppearance_Sherlock_DialogWindowTitle = 0x7f0d004c;
    public static final int TextAppearance_Sherlock_Light_DialogWindowTitle = 0x7f0d004d;
    public static final int TextAppearance_Sherlock_Light_Small = 0x7f0d0050;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 0x7f0d0047;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 0x7f0d0049;
    public static final int TextAppearance_Sherlock_Small = 0x7f0d004f;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 0x7f0d003c;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 0x7f0d003f;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 0x7f0d0040;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 0x7f0d003d;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 0x7f0d003e;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 0x7f0d0043;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 0x7f0d0044;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 0x7f0d0041;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 0x7f0d0042;
    public static final int TextAppearance_Sherlock_Widget_DropDownHint = 0x7f0d0051;
    public static final int TextAppearance_Sherlock_Widget_DropDownItem = 0x7f0d004b;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu = 0x7f0d0045;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 0x7f0d0046;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 0x7f0d0048;
    public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 0x7f0d004a;
    /**
     * The page-indicator styles hold the lowest entries: Theme_PageIndicatorDefaults is 0x0000,
     * Widget 0x0001, Widget_TabPageIndicator 0x0002, this one 0x0003 and Widget_IconPageIndicator
     * 0x0004.
     */
    public static final int TextAppearance_TabPageIndicator = 0x7f0D0003;
    public static final int Theme_IOSched = 0x7f0D0080;
    /**
     * Entry index 0 is valid here. The full id is still 0x7f0D0000 rather than 0, because the
     * package byte 0x7f sits in the top bits, so it is never mistaken for the platform's zero
     * meaning no resource.
     */
    public static final int Theme_PageIndicatorDefaults = 0x7f0D0000;
    public static final int Theme_Sherlock = 0x7f0d0056;
    public static final int Theme_Sherlock_Dialog = 0x7f0d005b;
    public static final int Theme_Sherlock_Light = 0x7f0d0057;
    public static final int Theme_Sherlock_Light_DarkActionBar = 0x7f0d0058;
    public static final int Theme_Sherlock_Light_Dialog = 0x7f0d005c;
    public static final int Theme_Sherlock_Light_NoActionBar = 0x7f0d005a;
    public static final int Theme_Sherlock_NoActionBar = 0x7f0d0059;
    public static final int WhiteBodyText = 0x7f0D0070;
    /**
     * Widget holds entry 0x0001, one above Theme_PageIndicatorDefaults, so the full id is
     * 0x7f0D0001.
     */
    public static final int Widget = 0x7f0D0001;
    public static final int Widget_IconPageIndicator = 0x7f0D0004;
    /**
     * Dark and Light variants take separate ids: Widget_Sherlock_ActionBar is entry 0x06 and
     * Widget_Sherlock_Light_ActionBar is 0x08, so choosing a variant means passing a different
     * constant, not applying a flag.
     */
    public static final int Widget_Sherlock_ActionBar = 0x7f0d0006;
    public static final int Widget_Sherlock_ActionBar_Solid = 0x7f0d0007;
    public static final int Widget_Sherlock_ActionBar_TabBar = 0x7f0d000e;
    public static final int Widget_Sherlock_ActionBar_TabText = 0x7f0d0011;
    public static final int Widget_Sherlock_ActionBar_TabView = 0x7f0d000b;
    public static final int Widget_Sherlock_ActionButton = 0x7f0d0014;
    public static final int Widget_Sherlock_ActionButton_CloseMode = 0x7f0d0016;
    public static final int Widget_Sherlock_ActionButton_Overflow = 0x7f0d0018;
    public static final int Widget_Sherlock_ActionMode = 0x7f0d001b;
    public static final int Widget_Sherlock_ActivityChooserView = 0x7f0d0023;
    public static final int Widget_Sherlock_Button_Small = 0x7f0d0025;
    public static final int Widget_Sherlock_DropDownItem_Spinner = 0x7f0d002e;
    /**
     * Light_ActionBar (0x08), Light_ActionBar_Solid (0x09) and Light_ActionBar_Solid_Inverse
     * (0x0a) take consecutive entries.
     */
    public static final int Widget_Sherlock_Light_ActionBar = 0x7f0d0008;
    public static final int Widget_Sherlock_Light_ActionBar_Solid = 0x7f0d0009;
    public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 0x7f0d000a;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar = 0x7f0d000f;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 0x7f0d0010;
    public static final int Widget_Sherlock_Light_ActionBar_TabText = 0x7f0d0012;
    public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 0x7f0d0013;
    public static final int Widget_Sherlock_Light_ActionBar_TabView = 0x7f0d000c;
    public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 0x7f0d000d;
    public static final int Widget_Sherlock_Light_ActionButton = 0x7f0d0015;
    public static final int Widget_Sherlock_Light_ActionButton_CloseMode = 0x7f0d0017;
    public static final int Widget_Sherlock_Light_ActionButton_Overflow = 0x7f0d0019;
    public static final int Widget_Sherlock_Light_ActionMode = 0x7f0d001c;
    public static final int Widget_Sherlock_Light_ActionMode_Inverse = 0x7f0d001d;
    public static final int Widget_Sherlock_Light_ActivityChooserView = 0x7f0d0024;
    public static final int Widget_Sherlock_Light_Button_Small = 0x7f0d0026;
    public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 0x7f0d002f;
    /**
     * Light_ListPopupWindow is 0x1f, one above Widget_Sherlock_ListPopupWindow at 0x1e.
     */
    public static final int Widget_Sherlock_Light_ListPopupWindow = 0x7f0d001f;
    public static final int Widget_Sherlock_Light_ListView_DropDown = 0x7f0d002c;
    public static final int Widget_Sherlock_Light_PopupMenu = 0x7f0d0021;
    public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 0x7f0d0031;
    public static final int Widget_Sherlock_Light_ProgressBar = 0x7f0d0033;
    public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 0x7f0d0035;
    public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView = 0x7f0d0039;
    public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 0x7f0d0029;
    public static final int Widget_Sherlock_ListPopupWindow = 0x7f0d001e;
    public static final int Widget_Sherlock_ListView_DropDown = 0x7f0d002b;
    public static final int Widget_Sherlock_PopupMenu = 0x7f0d0020;
    public static final int Widget_Sherlock_PopupWindow_ActionMode = 0x7f0d0030;
    /**
     * ProgressBar is 0x32 and ProgressBar_Horizontal is 0x34, with the Light forms at 0x33 and
     * 0x35 in between.
     */
    public static final int Widget_Sherlock_ProgressBar = 0x7f0d0032;
    public static final int Widget_Sherlock_ProgressBar_Horizontal = 0x7f0d0034;
    public static final int Widget_Sherlock_SearchAutoCompleteTextView = 0x7f0d0038;
    public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 0x7f0d0028;
    public static final int Widget_Sherlock_TextView_SpinnerItem = 0x7f0d0036;
    public static final int Widget_TabPageIndicator = 0x7f0D0002;
    /**
     * This field holds the highest entry index among all the declarations, 0x81, which is 129.
     * Theme_IOSched is next below it at 0x80.
     */
    public static final int umeng_share_update_bottom_btn_style = 0x7f0D0081;
}

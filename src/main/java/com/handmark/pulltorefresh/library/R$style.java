/*
 * Maps style names to the integer resource ids that Android resource lookups expect, so code can
 * pass a theme, widget style or text appearance by symbol rather than by raw number. Every value
 * is a static final int with a constant initializer, so Java copies the number into each class
 * that reads it at compile time; editing a value here without rebuilding those callers leaves them
 * using the old number. No method holds state or runs logic: callers only read the fields and hand
 * them to platform APIs such as Activity.setTheme, which resolve them against the packaged
 * resource table.
 */
package com.handmark.pulltorefresh.library;

/**
 * Declared final with only static constants and an empty constructor, so it works purely as a
 * namespace. The constants are listed in ASCII order of their names, with uppercase before
 * lowercase, so their order says nothing about the numeric order of the ids.
 */
public final class R$style
{

    /**
     * Ids follow Android's 0xPPTTEEEE layout: the top byte 0x7f is the application package, the
     * next byte 0x0a is the resource type and is shared by every constant in this class, and the
     * low 16 bits are the entry index. For this constant, 0x7f0a0064 gives entry 0x64, which is
     * 100.
     */
    public static final int AppTheme = 0x7f0a0064;
    public static final int BlackBodyText = 0x7f0a006f;
    public static final int BlackTitleTextInList = 0x7f0a006c;
    public static final int DialogText = 0x7f0a007b;
    public static final int DialogText_Button = 0x7f0a007d;
    public static final int DialogText_Title = 0x7f0a007c;
    /**
     * Underscores in these names stand where the style resource name has a dot, because a dot
     * cannot appear in a Java identifier. A pair such as DialogWindowTitle_Sherlock and its _Light
     * variant therefore appears as two independent constants, 0x3a and 0x3b, and the ids
     * themselves carry no link between parent and child.
     */
    public static final int DialogWindowTitle_Sherlock = 0x7f0a003a;
    public static final int DialogWindowTitle_Sherlock_Light = 0x7f0a003b;
    public static final int ErrorTextStyle = 0x7f0a007a;
    public static final int GreenDroid = 0x7f0a005d;
    public static final int GreenDroid_Animation = 0x7f0a0062;
    public static final int GreenDroid_Animation_PopDown = 0x7f0a0063;
    public static final int GreenDroid_Widget = 0x7f0a005e;
    public static final int GreenDroid_Widget_PageIndicator = 0x7f0a0072;
    public static final int GreenDroid_Widget_QuickAction = 0x7f0a005f;
    public static final int GreenDroid_Widget_QuickAction_Grid_Item = 0x7f0a0061;
    public static final int GreenDroid_Widget_QuickAction_Item = 0x7f0a0060;
    public static final int InfoPopAnimation = 0x7f0a007f;
    public static final int JikeDialog = 0x7f0a007e;
    public static final int LargeBlackTitleText = 0x7f0a006d;
    public static final int LargeWhiteTitleText = 0x7f0a0065;
    public static final int ListItemLightGrayClickableTitleText = 0x7f0a0068;
    public static final int ListSubtitleGrayText = 0x7f0a0071;
    public static final int LittleSubtitleText = 0x7f0a006e;
    public static final int MediumTitleText = 0x7f0a0066;
    public static final int MediumWhiteTitleText = 0x7f0a0067;
    public static final int NewsAbstractItemMeta = 0x7f0a006a;
    public static final int NewsAbstractItemSource = 0x7f0a006b;
    public static final int NewsChannelText = 0x7f0a0069;
    public static final int NewsListViewStyle = 0x7f0a0075;
    public static final int NoActivityAnimation = 0x7f0a0074;
    public static final int NoAnimationActivityStyle = 0x7f0a0073;
    public static final int PictureContentGrayText = 0x7f0a0079;
    public static final int PictureSubtitleGrayText = 0x7f0a0078;
    public static final int SettingItemBlueTextStyle = 0x7f0a0077;
    public static final int SettingItemTextStyle = 0x7f0a0076;
    public static final int Sherlock___TextAppearance_Small = 0x7f0a004e;
    public static final int Sherlock___Theme = 0x7f0a0052;
    public static final int Sherlock___Theme_DarkActionBar = 0x7f0a0054;
    public static final int Sherlock___Theme_Dialog = 0x7f0a0055;
    public static final int Sherlock___Theme_Light = 0x7f0a0053;
    /**
     * Entry 0x0005 sits among the lowest indices even though its name sorts in the middle of the
     * list, which shows that value order and name order are independent. Never work out an id from
     * a neighbouring constant; read the field itself.
     */
    public static final int Sherlock___Widget_ActionBar = 0x7f0a0005;
    public static final int Sherlock___Widget_ActionMode = 0x7f0a001a;
    public static final int Sherlock___Widget_ActivityChooserView = 0x7f0a0022;
    public static final int Sherlock___Widget_Holo_DropDownItem = 0x7f0a002d;
    public static final int Sherlock___Widget_Holo_ListView = 0x7f0a002a;
    public static final int Sherlock___Widget_Holo_Spinner = 0x7f0a0027;
    public static final int Sherlock___Widget_SearchAutoCompleteTextView = 0x7f0a0037;
    public static final int TextAppearance_Sherlock_DialogWindowTitle = 0x7f0a004c;
    public static final int TextAppearance_Sherlock_Light_DialogWindowTitle = 0x7f0a004d;
    public static final int TextAppearance_Sherlock_Light_Small = 0x7f0a0050;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 0x7f0a0047;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 0x7f0a0049;
    public static final int TextAppearance_Sherlock_Small = 0x7f0a004f;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 0x7f0a003c;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 0x7f0a003f;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 0x7f0a0040;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 0x7f0a003d;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 0x7f0a003e;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 0x7f0a0043;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 0x7f0a0044;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 0x7f0a0041;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 0x7f0a0042;
    public static final int TextAppearance_Sherlock_Widget_DropDownHint = 0x7f0a0051;
    public static final int TextAppearance_Sherlock_Widget_DropDownItem = 0x7f0a004b;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu = 0x7f0a0045;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 0x7f0a0046;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 0x7f0a0048;
    public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 0x7f0a004a;
    public static final int TextAppearance_TabPageIndicator = 0x7f0a0003;
    /**
     * Entry 0x80, which is 128, is second only to the final constant, even though this name sorts
     * well before the end of the list.
     */
    public static final int Theme_IOSched = 0x7f0a0080;
    /**
     * Holds entry 0x0000, the lowest index in this class, so the full id is exactly 0x7f0a0000. A
     * zero low half is still a usable id, because the 0x7f package byte keeps the whole value
     * nonzero, and Android reserves 0 to mean no resource.
     */
    public static final int Theme_PageIndicatorDefaults = 0x7f0a0000;
    public static final int Theme_Sherlock = 0x7f0a0056;
    public static final int Theme_Sherlock_Dialog = 0x7f0a005b;
    public static final int Theme_Sherlock_Light = 0x7f0a0057;
    public static final int Theme_Sherlock_Light_DarkActionBar = 0x7f0a0058;
    public static final int Theme_Sherlock_Light_Dialog = 0x7f0a005c;
    public static final int Theme_Sherlock_Light_NoActionBar = 0x7f0a005a;
    public static final int Theme_Sherlock_NoActionBar = 0x7f0a0059;
    public static final int WhiteBodyText = 0x7f0a0070;
    /**
     * A name with no underscore is a top-level style name. Widget sits at entry 0x0001, while
     * longer names that start with Widget_, such as Widget_Sherlock_ActionBar at 0x0006, take
     * separate and later indices.
     */
    public static final int Widget = 0x7f0a0001;
    public static final int Widget_IconPageIndicator = 0x7f0a0004;
    public static final int Widget_Sherlock_ActionBar = 0x7f0a0006;
    public static final int Widget_Sherlock_ActionBar_Solid = 0x7f0a0007;
    public static final int Widget_Sherlock_ActionBar_TabBar = 0x7f0a000e;
    public static final int Widget_Sherlock_ActionBar_TabText = 0x7f0a0011;
    public static final int Widget_Sherlock_ActionBar_TabView = 0x7f0a000b;
    public static final int Widget_Sherlock_ActionButton = 0x7f0a0014;
    public static final int Widget_Sherlock_ActionButton_CloseMode = 0x7f0a0016;
    public static final int Widget_Sherlock_ActionButton_Overflow = 0x7f0a0018;
    public static final int Widget_Sherlock_ActionMode = 0x7f0a001b;
    public static final int Widget_Sherlock_ActivityChooserView = 0x7f0a0023;
    public static final int Widget_Sherlock_Button_Small = 0x7f0a0025;
    public static final int Widget_Sherlock_DropDownItem_Spinner = 0x7f0a002e;
    public static final int Widget_Sherlock_Light_ActionBar = 0x7f0a0008;
    public static final int Widget_Sherlock_Light_ActionBar_Solid = 0x7f0a0009;
    public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 0x7f0a000a;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar = 0x7f0a000f;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 0x7f0a0010;
    public static final int Widget_Sherlock_Light_ActionBar_TabText = 0x7f0a0012;
    public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 0x7f0a0013;
    public static final int Widget_Sherlock_Light_ActionBar_TabView = 0x7f0a000c;
    public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 0x7f0a000d;
    public static final int Widget_Sherlock_Light_ActionButton = 0x7f0a0015;
    public static final int Widget_Sherlock_Light_ActionButton_CloseMode = 0x7f0a0017;
    public static final int Widget_Sherlock_Light_ActionButton_Overflow = 0x7f0a0019;
    public static final int Widget_Sherlock_Light_ActionMode = 0x7f0a001c;
    public static final int Widget_Sherlock_Light_ActionMode_Inverse = 0x7f0a001d;
    public static final int Widget_Sherlock_Light_ActivityChooserView = 0x7f0a0024;
    public static final int Widget_Sherlock_Light_Button_Small = 0x7f0a0026;
    public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 0x7f0a002f;
    public static final int Widget_Sherlock_Light_ListPopupWindow = 0x7f0a001f;
    public static final int Widget_Sherlock_Light_ListView_DropDown = 0x7f0a002c;
    public static final int Widget_Sherlock_Light_PopupMenu = 0x7f0a0021;
    public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 0x7f0a0031;
    public static final int Widget_Sherlock_Light_ProgressBar = 0x7f0a0033;
    public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 0x7f0a0035;
    public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView = 0x7f0a0039;
    public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 0x7f0a0029;
    public static final int Widget_Sherlock_ListPopupWindow = 0x7f0a001e;
    public static final int Widget_Sherlock_ListView_DropDown = 0x7f0a002b;
    public static final int Widget_Sherlock_PopupMenu = 0x7f0a0020;
    public static final int Widget_Sherlock_PopupWindow_ActionMode = 0x7f0a0030;
    public static final int Widget_Sherlock_ProgressBar = 0x7f0a0032;
    public static final int Widget_Sherlock_ProgressBar_Horizontal = 0x7f0a0034;
    public static final int Widget_Sherlock_SearchAutoCompleteTextView = 0x7f0a0038;
    public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 0x7f0a0028;
    public static final int Widget_Sherlock_TextView_SpinnerItem = 0x7f0a0036;
    public static final int Widget_TabPageIndicator = 0x7f0a0002;
    /**
     * Lowercase names sort after all uppercase ones in ASCII, so this field closes the list. Its
     * entry 0x81, which is 129, is also the largest index in the class.
     */
    public static final int umeng_share_update_bottom_btn_style = 0x7f0a0081;

    /**
     * An instance has no fields and its construction does nothing, so creating one gives no access
     * beyond what the static constants already provide.
     */
    public R$style()
    {
    }
}

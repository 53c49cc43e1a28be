/*
 * Defines int identifiers in the 0x7f01 range that name attributes for Android's resource system.
 * The only code that runs is a static initializer. Most fields are compile-time constants fixed at
 * their declaration. The six vpi-prefixed fields are blank finals, filled in by the static block
 * when the class is first initialized. Callers read both kinds the same way, but only the first
 * kind can appear where Java demands a constant expression.
 */
package com.viewpagerindicator;

/**
 * Declared final so it cannot be subclassed; it is only a holder of values, read through static
 * access such as R$attr.radius, and needs no instance.
 */
public final class R$attr
{
    /**
     * Fields are sorted by name, not by value: actionBarDivider is 0x7f01002e and the next field,
     * actionBarItemBackground, is 0x7f01002f, while actionBarSize drops back to 0x7f01002d.
     * Declaration order therefore says nothing about numeric order.
     */
    public static final int actionBarDivider = 0x7f01002e;
    public static final int actionBarItemBackground = 0x7f01002f;
    public static final int actionBarSize = 0x7f01002d;
    public static final int actionBarSplitStyle = 0x7f01002b;
    public static final int actionBarStyle = 0x7f01002a;
    public static final int actionBarTabBarStyle = 0x7f010027;
    public static final int actionBarTabStyle = 0x7f010026;
    public static final int actionBarTabTextStyle = 0x7f010028;
    public static final int actionBarWidgetTheme = 0x7f01002c;
    public static final int actionButtonStyle = 0x7f01005a;
    public static final int actionDropDownStyle = 0x7f010059;
    public static final int actionMenuTextAppearance = 0x7f010030;
    public static final int actionMenuTextColor = 0x7f010031;
    public static final int actionModeBackground = 0x7f010034;
    public static final int actionModeCloseButtonStyle = 0x7f010033;
    public static final int actionModeCloseDrawable = 0x7f010036;
    public static final int actionModePopupWindowStyle = 0x7f010038;
    public static final int actionModeShareDrawable = 0x7f010037;
    public static final int actionModeSplitBackground = 0x7f010035;
    public static final int actionModeStyle = 0x7f010032;
    public static final int actionOverflowButtonStyle = 0x7f010029;
    public static final int actionSpinnerItemStyle = 0x7f01005f;
    public static final int activatedBackgroundIndicator = 0x7f010067;
    /**
     * Values run from 0x7f010000 (vpiCirclePageIndicatorStyle) up to 0x7f0100a4 (dividerWidth).
     * Two fields given the same value would be indistinguishable to any code that compares or
     * looks up by the int, so a new entry needs a value not already listed.
     */
    public static final int activeDot = 0x7f01009f;
    public static final int activityChooserViewStyle = 0x7f010066;
    /**
     * Every field shares the upper half 0x7f01. For example, background is 0x7f010022, which
     * leaves 0x0022, or 34, in the low 16 bits, and only those low bits tell the fields apart.
     */
    public static final int background = 0x7f010022;
    public static final int backgroundSplit = 0x7f010023;
    public static final int backgroundStacked = 0x7f01006e;
    public static final int behindFadeDegree = 0x7f01008b;
    public static final int behindFadeEnabled = 0x7f01008a;
    public static final int behindOffset = 0x7f010083;
    public static final int behindScrollScale = 0x7f010085;
    public static final int behindWidth = 0x7f010084;
    public static final int buttonStyleSmall = 0x7f010039;
    public static final int centered = 0x7f010006;
    public static final int clipLeft = 0x7f010012;
    public static final int clipPadding = 0x7f010011;
    public static final int customNavigationLayout = 0x7f01006f;
    public static final int displayOptions = 0x7f010069;
    public static final int divider = 0x7f010025;
    public static final int dividerVertical = 0x7f010058;
    public static final int dividerWidth = 0x7f0100a4;
    /**
     * dotCount 0x7f01009e, activeDot 0x7f01009f, dotDrawable 0x7f0100a0, dotSpacing 0x7f0100a1,
     * gravity 0x7f0100a2, dotType 0x7f0100a3 and dividerWidth 0x7f0100a4 form one consecutive run
     * of ids. The alphabetical order of the fields scatters them across the class.
     */
    public static final int dotCount = 0x7f01009e;
    public static final int dotDrawable = 0x7f0100a0;
    public static final int dotSpacing = 0x7f0100a1;
    public static final int dotType = 0x7f0100a3;
    public static final int dropDownListViewStyle = 0x7f01005c;
    public static final int dropdownListPreferredItemHeight = 0x7f01005e;
    public static final int expandActivityOverflowButtonDrawable = 0x7f01007e;
    public static final int fadeDelay = 0x7f01001e;
    public static final int fadeLength = 0x7f01001f;
    public static final int fades = 0x7f01001d;
    public static final int fillColor = 0x7f01000a;
    public static final int footerColor = 0x7f010013;
    public static final int footerIndicatorHeight = 0x7f010016;
    public static final int footerIndicatorStyle = 0x7f010015;
    public static final int footerIndicatorUnderlinePadding = 0x7f010017;
    public static final int footerLineHeight = 0x7f010014;
    public static final int footerPadding = 0x7f010018;
    public static final int gapWidth = 0x7f010010;
    public static final int gdPageIndicatorStyle = 0x7f01009d;
    public static final int gravity = 0x7f0100a2;
    public static final int hasTypeLogo = 0x7f01009c;
    public static final int headerBackground = 0x7f010078;
    public static final int height = 0x7f010024;
    public static final int homeAsUpIndicator = 0x7f01005b;
    public static final int homeLayout = 0x7f010070;
    public static final int horizontalDivider = 0x7f010076;
    public static final int icon = 0x7f01006c;
    public static final int iconifiedByDefault = 0x7f01007f;
    public static final int indeterminateProgressStyle = 0x7f010072;
    public static final int initialActivityCount = 0x7f01007d;
    public static final int itemBackground = 0x7f010079;
    public static final int itemIconDisabledAlpha = 0x7f01007b;
    public static final int itemPadding = 0x7f010074;
    public static final int itemTextAppearance = 0x7f010075;
    public static final int linePosition = 0x7f010019;
    public static final int lineWidth = 0x7f01000f;
    public static final int listPopupWindowStyle = 0x7f010065;
    public static final int listPreferredItemHeightSmall = 0x7f010052;
    public static final int listPreferredItemPaddingLeft = 0x7f010053;
    public static final int listPreferredItemPaddingRight = 0x7f010054;
    public static final int logo = 0x7f01006d;
    public static final int navigationMode = 0x7f010068;
    public static final int pageColor = 0x7f01000b;
    public static final int popupMenuStyle = 0x7f01005d;
    public static final int preserveIconSpacing = 0x7f01007c;
    public static final int progressBarPadding = 0x7f010073;
    public static final int progressBarStyle = 0x7f010071;
    /**
     * The thirteen ptr-prefixed fields cover 0x7f01008e to 0x7f01009a with no gaps, in an order
     * unlike their alphabetical one. For example, ptrDrawable is 0x7f010094 and ptrDrawableTop is
     * 0x7f010095, yet ptrDrawableBottom, listed between them, is 0x7f010096.
     */
    public static final int ptrAdapterViewBackground = 0x7f01008e;
    public static final int ptrAnimationStyle = 0x7f01009a;
    public static final int ptrDrawable = 0x7f010094;
    public static final int ptrDrawableBottom = 0x7f010096;
    public static final int ptrDrawableTop = 0x7f010095;
    public static final int ptrHeaderBackground = 0x7f01008f;
    public static final int ptrHeaderSubTextColor = 0x7f010091;
    public static final int ptrHeaderTextAppearance = 0x7f010098;
    public static final int ptrHeaderTextColor = 0x7f010090;
    public static final int ptrMode = 0x7f010092;
    public static final int ptrOverScroll = 0x7f010097;
    public static final int ptrShowIndicator = 0x7f010093;
    public static final int ptrSubHeaderTextAppearance = 0x7f010099;
    public static final int queryHint = 0x7f010080;
    /**
     * radius (0x7f01000c) lies in the unbroken block 0x7f010006 to 0x7f01001f, which starts with
     * centered. That block directly follows the six ids set in the static initializer, 0x7f010000
     * to 0x7f010005.
     */
    public static final int radius = 0x7f01000c;
    public static final int scaleType = 0x7f01009b;
    public static final int searchAutoCompleteTextView = 0x7f010044;
    public static final int searchDropdownBackground = 0x7f010045;
    public static final int searchResultListItemHeight = 0x7f01004f;
    public static final int searchViewCloseIcon = 0x7f010046;
    public static final int searchViewEditQuery = 0x7f01004a;
    public static final int searchViewEditQueryBackground = 0x7f01004b;
    public static final int searchViewGoIcon = 0x7f010047;
    public static final int searchViewSearchIcon = 0x7f010048;
    public static final int searchViewTextField = 0x7f01004c;
    public static final int searchViewTextFieldRight = 0x7f01004d;
    public static final int searchViewVoiceIcon = 0x7f010049;
    public static final int selectableItemBackground = 0x7f01003a;
    public static final int selectedBold = 0x7f01001a;
    public static final int selectedColor = 0x7f010007;
    public static final int selectorDrawable = 0x7f01008d;
    public static final int selectorEnabled = 0x7f01008c;
    public static final int shadowDrawable = 0x7f010088;
    public static final int shadowWidth = 0x7f010089;
    public static final int snap = 0x7f01000d;
    public static final int spinnerDropDownItemStyle = 0x7f010043;
    public static final int spinnerItemStyle = 0x7f010042;
    public static final int strokeColor = 0x7f01000e;
    public static final int strokeWidth = 0x7f010008;
    public static final int subtitle = 0x7f01006b;
    public static final int subtitleTextStyle = 0x7f010021;
    public static final int textAppearanceLargePopupMenu = 0x7f01003c;
    public static final int textAppearanceListItemSmall = 0x7f010055;
    public static final int textAppearanceSearchResultSubtitle = 0x7f010051;
    public static final int textAppearanceSearchResultTitle = 0x7f010050;
    public static final int textAppearanceSmall = 0x7f01003e;
    public static final int textAppearanceSmallPopupMenu = 0x7f01003d;
    public static final int textColorPrimary = 0x7f01003f;
    public static final int textColorPrimaryDisableOnly = 0x7f010040;
    public static final int textColorPrimaryInverse = 0x7f010041;
    public static final int textColorSearchUrl = 0x7f01004e;
    public static final int title = 0x7f01006a;
    public static final int titlePadding = 0x7f01001b;
    public static final int titleTextStyle = 0x7f010020;
    public static final int topPadding = 0x7f01001c;
    public static final int touchModeAbove = 0x7f010086;
    public static final int touchModeBehind = 0x7f010087;
    public static final int unselectedColor = 0x7f010009;
    public static final int verticalDivider = 0x7f010077;
    /**
     * viewAbove and viewBehind (0x7f010081 and 0x7f010082) open a consecutive run up to
     * 0x7f01008d. The run also holds the behind-, touchMode-, shadow- and selector-prefixed fields
     * declared far above.
     */
    public static final int viewAbove = 0x7f010081;
    public static final int viewBehind = 0x7f010082;
    /**
     * These six finals have no initializer and get exactly one assignment each in the static block
     * below; javac rejects the class if one is left unassigned or assigned twice. They are not
     * constant expressions, so other classes read them at run time instead of inlining them, and
     * they cannot serve as switch case labels.
     */
    public static final int vpiCirclePageIndicatorStyle;
    public static final int vpiIconPageIndicatorStyle;
    public static final int vpiLinePageIndicatorStyle;
    public static final int vpiTabPageIndicatorStyle;
    public static final int vpiTitlePageIndicatorStyle;
    public static final int vpiUnderlinePageIndicatorStyle;
    /**
     * The fields after the blank finals again carry initializers, so the static block touches only
     * the vpi fields. Moving a field from one form to the other changes whether callers inline its
     * value.
     */
    public static final int windowActionBar = 0x7f010061;
    public static final int windowActionBarOverlay = 0x7f010062;
    public static final int windowActionModeOverlay = 0x7f010063;
    public static final int windowAnimationStyle = 0x7f01007a;
    public static final int windowContentOverlay = 0x7f01003b;
    public static final int windowMinWidthMajor = 0x7f010056;
    public static final int windowMinWidthMinor = 0x7f010057;
    public static final int windowNoTitle = 0x7f010060;
    public static final int windowSplitActionBar = 0x7f010064;

    /**
     * Runs once, when the JVM first initializes R$attr, for example on the first read of
     * vpiLinePageIndicatorStyle. That field therefore holds 0x7f010002 before any caller can see
     * it.
     */
    static
    {
        vpiCirclePageIndicatorStyle = 0x7f010000;
        vpiIconPageIndicatorStyle = 0x7f010001;
        vpiLinePageIndicatorStyle = 0x7f010002;
        // The assignments follow the alphabetical field order, not numeric order:
        // vpiTabPageIndicatorStyle gets 0x7f010004 and vpiTitlePageIndicatorStyle gets 0x7f010003.
        // Swapping two values here would silently swap which attribute each name refers to.
        vpiTabPageIndicatorStyle = 0x7f010004;
        vpiTitlePageIndicatorStyle = 0x7f010003;
        vpiUnderlinePageIndicatorStyle = 0x7f010005;
    }
}

/*
 * Gives eleven names fixed int ids from 0x7f080000 to 0x7f08000a. The six abs__ entries get their
 * ids at declaration, and the five default_ entries get theirs in the static block.
 */
package com.viewpagerindicator;

public final class R$bool
{
    public static final int abs__action_bar_embed_tabs = 0x7f080005;
    public static final int abs__action_bar_expanded_action_views_exclusive = 0x7f080007;
    public static final int abs__config_actionMenuItemAllCaps = 0x7f080009;
    public static final int abs__config_allowActionMenuItemTextWithIcon = 0x7f08000a;
    public static final int abs__config_showMenuShortcutsWhenKeyboardPresent = 0x7f080008;
    public static final int abs__split_action_bar_is_narrow = 0x7f080006;
    public static final int default_circle_indicator_centered;
    public static final int default_circle_indicator_snap;
    public static final int default_line_indicator_centered;
    public static final int default_title_indicator_selected_bold;
    public static final int default_underline_indicator_fades;

    /**
     * Runs once per class initialization and assigns 0x7f080000 to 0x7f080004 in field order.
     * These lower ids come before those of the six fields declared above, which start at
     * 0x7f080005.
     */
    static
    {
        default_circle_indicator_centered = 0x7f080000;
        default_circle_indicator_snap = 0x7f080001;
        default_line_indicator_centered = 0x7f080002;
        default_title_indicator_selected_bold = 0x7f080003;
        default_underline_indicator_fades = 0x7f080004;
    }
}

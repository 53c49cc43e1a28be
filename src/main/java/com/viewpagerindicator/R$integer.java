/*
 * Holds integer resource ids as constants so code can look up default indicator settings and a
 * maximum action-button count by id; one id is set where it is declared, the others in the static
 * initializer.
 */
package com.viewpagerindicator;

public final class R$integer {
    public static final int abs__max_action_buttons = 0x7f090005;
    public static final int default_circle_indicator_orientation;
    public static final int default_title_indicator_footer_indicator_style;
    public static final int default_title_indicator_line_position;
    public static final int default_underline_indicator_fade_delay;
    public static final int default_underline_indicator_fade_length;

    public R$integer() {
    }

    static {
        // Assigned here rather than at declaration, these blank finals are not compile-time
        // constants, so other classes read them when this class loads instead of copying them in.
        default_circle_indicator_orientation = 0x7f090000;
        default_title_indicator_footer_indicator_style = 0x7f090001;
        default_title_indicator_line_position = 0x7f090002;
        default_underline_indicator_fade_delay = 0x7f090003;
        default_underline_indicator_fade_length = 0x7f090004;
    }
}

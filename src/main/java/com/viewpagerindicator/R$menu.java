/*
 * Two int constants, 0x7f0e0000 and 0x7f0e0001, one per menu name.
 */
package com.viewpagerindicator;

public final class R$menu {
    public static final int action_bar_menu_home = 0x7f0e0000;
    public static final int action_bar_menu_news = 0x7f0e0001;
}

/*
 * Holds the two menu ids, which are consecutive: 2131623936 for action_bar_menu_home and
 * 2131623937 for action_bar_menu_news.
 */
package com.slidingmenu.lib;

public final class R$menu {
    public static final int action_bar_menu_home = 2131623936;
    public static final int action_bar_menu_news = 2131623937;
}

/*
 * Two menu resource IDs, consecutive from 0x7F0E0000, type byte 0x0E.
 */
package com.handmark.pulltorefresh.library;

public final class R$menu {
    public static final int action_bar_menu_home = 2131623936;
    public static final int action_bar_menu_news = 2131623937;
}

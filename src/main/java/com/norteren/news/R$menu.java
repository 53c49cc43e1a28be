/*
 * Gives two menu resources fixed int identifiers, 2131623936 and 2131623937.
 */
package com.norteren.news;

public final class R$menu {
    public static final int action_bar_menu_home = 2131623936;
    public static final int action_bar_menu_news = 2131623937;
}

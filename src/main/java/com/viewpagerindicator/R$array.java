/*
 * Names five fixed int ids under 0x7f0d; fields sort by character code, so capital letters come
 * first.
 */
package com.viewpagerindicator;

public final class R$array
{
    public static final int UMageList = 0x7f0d0003;
    public static final int UMgenderList = 0x7f0d0004;
    public static final int behind_menus = 0x7f0d0000;
    public static final int my_jike_menus = 0x7f0d0002;
    public static final int news_listitem_buttons = 0x7f0d0001;
}

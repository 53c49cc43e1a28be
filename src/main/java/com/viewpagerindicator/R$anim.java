/*
 * Gives names fixed int identifiers from 0x7f040000 to 0x7f040013 for Android resource lookups.
 * The class has no methods and no changing state.
 */
package com.viewpagerindicator;

public final class R$anim
{
    /**
     * Each value is a compile-time constant, so classes that read these fields get the literal
     * copied into their own bytecode, and a changed number reaches them only after they are
     * recompiled.
     */
    public static final int fade_in = 0x7f040000;
    public static final int fade_in_from_away = 0x7f040001;
    public static final int fade_out = 0x7f040002;
    public static final int fade_out_away = 0x7f040003;
    public static final int main_fadein = 0x7f040004;
    public static final int meteor_l_anim = 0x7f040005;
    public static final int meteor_m_anim = 0x7f040006;
    public static final int meteor_s_anim = 0x7f040007;
    public static final int present_in = 0x7f040008;
    public static final int present_out = 0x7f040009;
    public static final int slide_in_from_bottom = 0x7f04000a;
    public static final int slide_in_from_top = 0x7f04000b;
    public static final int slide_out_to_bottom = 0x7f04000c;
    public static final int slide_out_to_top = 0x7f04000d;
    public static final int splash_fadeout = 0x7f04000e;
    public static final int splash_translate = 0x7f04000f;
    public static final int umeng_share_popup_enter = 0x7f040010;
    public static final int umeng_share_popup_exit = 0x7f040011;
    public static final int zoom_in = 0x7f040012;
    public static final int zoom_out = 0x7f040013;
}

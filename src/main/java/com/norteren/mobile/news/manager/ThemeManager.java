package com.norteren.mobile.news.manager;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.norteren.mobile.news.constants.BroadcastConstants;
import com.norteren.mobile.news.utils.NewsSettings;

/**
 * The day/night theme of the whole app. The mode is kept in NewsSettings; a change is broadcast
 * as THEME_CHANGED so the visible screens restyle themselves. A resource x has its night look
 * under the name x_night of the same type; without one, x is used in both modes.
 */
public enum ThemeManager {
    INSTANCE;

    public enum Mode {
        NORMAL, NIGHT
    }

    private Context appContext = null;
    private Mode mode = Mode.NORMAL;

    /**
     * Called once from the application; reads the saved mode.
     */
    public void init(Context context) {
        appContext = context.getApplicationContext();
        mode = NewsSettings.getThemeMode(appContext) == Mode.NIGHT.ordinal() ? Mode.NIGHT : Mode.NORMAL;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode newMode) {
        mode = newMode;
        NewsSettings.setThemeMode(appContext, newMode.ordinal());
        appContext.sendBroadcast(new Intent(BroadcastConstants.THEME_CHANGED));
    }

    /**
     * In NIGHT mode the id of the resource named like resId plus "_night", if there is one;
     * otherwise resId itself.
     */
    public int getResIdInCurrentMode(int resId) {
        if (mode != Mode.NIGHT) {
            return resId;
        }
        Resources res = appContext.getResources();
        try {
            int nightId = res.getIdentifier(res.getResourceEntryName(resId) + "_night",
                    res.getResourceTypeName(resId), res.getResourcePackageName(resId));
            return nightId != 0 ? nightId : resId;
        } catch (Resources.NotFoundException e) {
            return resId;
        }
    }

    public int getColorInCurrentMode(int colorRes) {
        return appContext.getResources().getColor(getResIdInCurrentMode(colorRes));
    }

    public ColorStateList getColorStateListInCurrentMode(int colorRes) {
        return appContext.getResources().getColorStateList(getResIdInCurrentMode(colorRes));
    }

    public Drawable getDrawableInCurrentMode(int drawableRes) {
        return appContext.getResources().getDrawable(getResIdInCurrentMode(drawableRes));
    }
}

package com.norteren.mobile.news.utils;

import android.app.ActionBar;
import android.os.Build;

/**
 * Meizu SmartBar support. The device firmware adds the methods called here; on other devices
 * they are missing, so there is no SmartBar and nothing to collapse.
 */
public class SmartBarUtils {

	public static boolean hasSmartBar() {
		try {
			return ((Boolean) Build.class.getMethod("hasSmartBar").invoke(null)).booleanValue();
		} catch (Exception e) {
			return false;
		}
	}

	public static void setActionBarViewCollapsable(ActionBar actionBar, boolean collapsable) {
		try {
			ActionBar.class.getMethod("setActionBarViewCollapsable", boolean.class).invoke(actionBar,
					collapsable);
		} catch (Exception e) {
		}
	}
}
